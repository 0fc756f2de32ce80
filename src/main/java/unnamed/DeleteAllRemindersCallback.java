/*
 * Dialog callback that calls the reminder home fragment's deleteAllReminders for whichever button
 * it is attached to.
 */
package unnamed;

import amman.apps.auto_athkar.reminders.ReminderHomeFragment;

/** The confirmed "delete all" of the reminder list. */
public class DeleteAllRemindersCallback implements Dialog.DialogCallback {
    public final ReminderHomeFragment fragment;

    public DeleteAllRemindersCallback(ReminderHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction dialogAction) {
        fragment.deleteAllReminders();
    }
}
