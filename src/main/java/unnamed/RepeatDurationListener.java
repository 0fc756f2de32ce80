/*
 * Applies the tapped row of the repeat-interval list dialog to the auto-athkar fragment.
 */
package unnamed;

import amman.apps.auto_athkar.ui.auto_athkar.AutoAthkarFragment;

import android.content.DialogInterface;

/** The repeat interval chosen in the list dialog: its minutes and label. */
public class RepeatDurationListener implements DialogInterface.OnClickListener {
    public final AutoAthkarFragment fragment;

    public RepeatDurationListener(AutoAthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes both frequencyValues and repeatDurationLabels, so these arrays must be
        // parallel to each other and to the dialog's rows.
        fragment.frequency = fragment.frequencyValues[which];
        fragment.frequencyText = fragment.repeatDurationLabels[which];
        fragment.repeatDurationText.setText(fragment.frequencyText);
    }
}
