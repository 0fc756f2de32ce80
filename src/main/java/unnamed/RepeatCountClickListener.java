/*
 * Handles a dialog item pick. which is the index of the picked entry, so counts must be the same
 * array the dialog lists.
 */
package unnamed;

import amman.apps.auto_athkar.reminders.EditeminderFragment;

import android.content.DialogInterface;

/** The picked repeat count of the edited reminder. */
public class RepeatCountClickListener implements DialogInterface.OnClickListener {
    public final EditeminderFragment fragment;
    public final String[] counts;

    public RepeatCountClickListener(EditeminderFragment fragment, String[] counts) {
        this.fragment = fragment;
        this.counts = counts;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sets the field and its label first, then updateRepeatText refreshes the summary.
        fragment.repeatCount = counts[which];
        fragment.repeatNoText.setText(counts[which]);
        fragment.updateRepeatText();
    }
}
