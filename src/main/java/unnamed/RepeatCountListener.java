/*
 * Handles a tap in the repeat-count list dialog of the add-reminder form.
 */
package unnamed;

import amman.apps.auto_athkar.reminders.AddReminderFragment;

import android.content.DialogInterface;

/** The picked repeat count of a new reminder. */
public class RepeatCountListener implements DialogInterface.OnClickListener {
    public final AddReminderFragment fragment;
    public final String[] counts;

    public RepeatCountListener(AddReminderFragment fragment, String[] counts) {
        this.fragment = fragment;
        this.counts = counts;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index, so counts must list the values in the dialog's row
        // order; the label is rebuilt only after both the field and the text are set.
        fragment.repeatCount = counts[which];
        fragment.repeatCountText.setText(counts[which]);
        fragment.updateRepeatLabel();
    }
}
