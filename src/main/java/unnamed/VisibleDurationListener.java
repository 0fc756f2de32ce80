package unnamed;

import amman.apps.auto_athkar.ui.auto_athkar.AutoAthkarFragment;

import android.content.DialogInterface;

/** How long an automatic thikr stays on the screen, chosen in the list dialog. */
public class VisibleDurationListener implements DialogInterface.OnClickListener {
    public final AutoAthkarFragment fragment;

    public VisibleDurationListener(AutoAthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.hideFrequency = fragment.hideDurationValues[which];
        fragment.hideFrequencyText = fragment.visibleDurationLabels[which];
        fragment.visibleDurationText.setText(fragment.hideFrequencyText);
    }
}
