/*
 * List-dialog click listener that uses the chosen index to pick the matching entries from the
 * fragment's fontSizeValues and fontSizeLabels arrays, storing both and showing the label.
 */
package unnamed;

import amman.apps.auto_athkar.ui.auto_athkar.AutoAthkarFragment;

import android.content.DialogInterface;

/** The automatic athkar's font size, chosen in the list dialog. */
public class FontSizeListener implements DialogInterface.OnClickListener {
    public final AutoAthkarFragment fragment;

    public FontSizeListener(AutoAthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes both arrays, so they must follow the dialog's item order: item 2 takes
        // fontSizeValues[2] and fontSizeLabels[2].
        fragment.fontSize = fragment.fontSizeValues[which];
        fragment.fontSizeName = fragment.fontSizeLabels[which];
        fragment.fontSizeText.setText(fragment.fontSizeName);
    }
}
