/*
 * Handles a tap in the repeat-unit list dialog of the edit-reminder form.
 */
package unnamed;

import amman.apps.auto_athkar.reminders.EditeminderFragment;

import android.content.DialogInterface;

/** The picked repeat unit of the edited reminder. */
public class RepeatTypeClickListener implements DialogInterface.OnClickListener {
    public final EditeminderFragment fragment;
    public final String[] types;

    public RepeatTypeClickListener(EditeminderFragment fragment, String[] types) {
        this.fragment = fragment;
        this.types = types;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index, so types must follow the dialog's row order;
        // updateRepeatText runs last so it sees the new unit.
        fragment.repeatType = types[which];
        fragment.repeatTypeText.setText(types[which]);
        fragment.updateRepeatText();
    }
}
