package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.reminders.ReminderHomeFragment;

/** Accepting the reminders intro dialog: it is not shown again. */
public class OkClickListener implements Dialog.DialogCallback {

    public OkClickListener(ReminderHomeFragment reminderHomeFragment) {

    }

    @Override
    public void onClick(Dialog dialog, DialogAction dialogAction) {
        App.storage.putBoolean("TellingUsersAboutAdding", true);
    }
}
