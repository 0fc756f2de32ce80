package unnamed;

import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.reminders.ReminderHomeFragment;

import android.view.View;

import ammanify.apps.auto_athkar.R;

/** The list's FAB: opens the form for a new reminder. */
public class AddReminderClickListener implements View.OnClickListener {

    public AddReminderClickListener(ReminderHomeFragment fragment) {

    }

    @Override
    public void onClick(View v) {
        MainActivity.navController.navigate(R.id.nav_add_reminder);
    }
}
