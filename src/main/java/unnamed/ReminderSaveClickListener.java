/*
 * Save handler for the reminder editor. It copies the editor fields into the reminder and writes
 * it to the shared database. It then rebuilds the alarm calendar, cancels the old alarm and
 * schedules a new one when the reminder is starred. Finally it confirms with a toast and navigates
 * up. A blank title stops the save with an input error.
 */
package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.reminders.EditeminderFragment;
import amman.apps.auto_athkar.reminders.ReminderHomeFragment;

import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

public class ReminderSaveClickListener implements View.OnClickListener {
    public final EditeminderFragment fragment;

    public ReminderSaveClickListener(EditeminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The input is overwritten with titleText first, so the blank check tests titleText rather
        // than what was typed.
        this.fragment.titleInput.setText(this.fragment.titleText);
        if (this.fragment.titleInput.getText().toString().length() == 0) {
            this.fragment.titleInput.setError("Reminder Title cannot be blank!");
        } else {
            EditeminderFragment editor = this.fragment;
            // reminder.active takes starred and reminder.type takes repeatTypeIndex; the alarm
            // branch below reads these same editor values.
            editor.reminder.title = editor.titleText;
            editor.reminder.date = editor.dateString;
            editor.reminder.time = editor.timeString;
            editor.reminder.repeat = editor.repeatEnabled;
            editor.reminder.repeatCount = editor.repeatCount;
            editor.reminder.repeatType = editor.repeatType;
            editor.reminder.active = editor.starred;
            editor.reminder.type = editor.repeatTypeIndex;
            try {
                ReminderHomeFragment.reminderDb.updateReminder(editor.reminder);
            } catch (Exception e) {
                // On failure the database is rebuilt from the app context and the update is
                // retried once; a second failure propagates out of onClick.
                ReminderHomeFragment.reminderDb = new ReminderDatabase(App.appContext);
                ReminderHomeFragment.reminderDb.updateReminder(this.fragment.reminder);
                CrashReporter.getInstance().report(e);
                e.printStackTrace();
            }
            // Calendar.MONTH is 0-based, hence the minus one, which leaves editor.month as it is.
            this.fragment.calendar.set(Calendar.MONTH, editor.month - 1);
            this.fragment.calendar.set(Calendar.YEAR, editor.year);
            this.fragment.calendar.set(Calendar.DAY_OF_MONTH, this.fragment.day);
            this.fragment.calendar.set(Calendar.HOUR_OF_DAY, this.fragment.hourOfDay);
            this.fragment.calendar.set(Calendar.MINUTE, this.fragment.minute);
            // Seconds are zeroed so the alarm falls on the minute; milliseconds are left as the
            // calendar already had them.
            this.fragment.calendar.set(Calendar.SECOND, 0);
            try {
                // The alarm for this reminderId is cancelled before any new one is scheduled, so
                // saving replaces it instead of adding a second one; cancel errors are only
                // logged.
                this.fragment.alarmReceiver.cancelAlarm(App.appContext, this.fragment.reminderId);
            } catch (Exception e) {
                ErrorLogger.logError(e, e);
            }
            // Widening to long before multiplying avoids int overflow. For example, 2 Day gives
            // 2*24*60*60*1000 = 172,800,000 ms. Month counts as 30 days. A non-numeric count
            // throws NumberFormatException. Other units leave timeMillis unchanged.
            if (this.fragment.repeatType.equals("Minute")) {
                this.fragment.timeMillis = (((long) Integer.parseInt(this.fragment.repeatCount)) * 60) * 1000;
            } else if (this.fragment.repeatType.equals("Hour")) {
                this.fragment.timeMillis = ((((long) Integer.parseInt(this.fragment.repeatCount)) * 60) * 60) * 1000;
            } else if (this.fragment.repeatType.equals("Day")) {
                this.fragment.timeMillis = (((((long) Integer.parseInt(this.fragment.repeatCount)) * 24) * 60) * 60) * 1000;
            } else if (this.fragment.repeatType.equals("Week")) {
                this.fragment.timeMillis = ((((((long) Integer.parseInt(this.fragment.repeatCount)) * 7) * 24) * 60) * 60) * 1000;
            } else if (this.fragment.repeatType.equals("Month")) {
                this.fragment.timeMillis = ((((((long) Integer.parseInt(this.fragment.repeatCount)) * 30) * 24) * 60) * 60) * 1000;
            }
            // The flags are the strings "true" and "false". An unstarred reminder gets no new
            // alarm, and a repeat value other than those two also schedules nothing.
            if (this.fragment.starred.equals("true")) {
                if (this.fragment.repeatEnabled.equals("true")) {
                    this.fragment.alarmReceiver.scheduleRepeatingAlarm(App.appContext, this.fragment.calendar, this.fragment.reminderId, this.fragment.timeMillis, this.fragment.repeatTypeIndex);
                } else if (this.fragment.repeatEnabled.equals("false")) {
                    this.fragment.alarmReceiver.scheduleAlarm(App.appContext, this.fragment.calendar, this.fragment.reminderId, this.fragment.repeatTypeIndex);
                }
            }
            Toast.makeText(App.appContext, "تم التعديل", Toast.LENGTH_SHORT).show();

            this.fragment.dismissPickers();
            MainActivity.navController.navigateUp();
        }
    }
}
