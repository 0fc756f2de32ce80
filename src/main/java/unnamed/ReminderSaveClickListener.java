package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.reminders.EditeminderFragment;
import amman.apps.auto_athkar.reminders.ReminderHomeFragment;

import android.view.View;
import android.widget.Toast;

public class ReminderSaveClickListener implements View.OnClickListener {
    public final EditeminderFragment fragment;

    public ReminderSaveClickListener(EditeminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The field is overwritten with the stored title, so the blank check tests fragment.title.
        this.fragment.titleInput.setText(this.fragment.title);
        if (this.fragment.titleInput.getText().toString().length() == 0) {
            this.fragment.titleInput.setError("Reminder Title cannot be blank!");
        } else {
            EditeminderFragment editor = this.fragment;
            editor.reminder.title = editor.title;
            editor.reminder.date = editor.date;
            editor.reminder.time = editor.time;
            editor.reminder.repeat = editor.repeat;
            editor.reminder.repeatCount = editor.repeatCount;
            editor.reminder.repeatUnit = editor.repeatUnit;
            editor.reminder.active = editor.active;
            editor.reminder.message = editor.message;
            try {
                // On failure the database is reopened and the update retried once; a second
                // failure propagates.
                ReminderHomeFragment.database.updateReminder(editor.reminder);
            } catch (Exception e) {
                ReminderHomeFragment.database = new ReminderDatabase(App.appContext);
                ReminderHomeFragment.database.updateReminder(this.fragment.reminder);
                CrashReporter.getInstance().recordException(e);
                e.printStackTrace();
            }
            // Calendar fields: 2 MONTH (0-based, hence the decrement, which also changes
            // editor.month), 1 YEAR, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND.
            this.fragment.calendar.set(2, --editor.month);
            this.fragment.calendar.set(1, editor.year);
            this.fragment.calendar.set(5, this.fragment.day);
            this.fragment.calendar.set(11, this.fragment.hour);
            this.fragment.calendar.set(12, this.fragment.minute);
            this.fragment.calendar.set(13, 0);
            try {
                // The existing alarm is cancelled before rescheduling; a failure here is reported,
                // not rethrown.
                this.fragment.alarmHelper.cancelAlarm(App.appContext, this.fragment.reminderId);
            } catch (Exception e) {
                ErrorLogger.report(e, e);
            }
            // Widening to long before multiplying avoids int overflow. For example, 2 Day gives
            // 2*24*60*60*1000 = 172,800,000 ms. Month counts as 30 days. A non-numeric count
            // throws NumberFormatException. Other units leave repeatIntervalMs unchanged.
            if (this.fragment.repeatUnit.equals("Minute")) {
                this.fragment.repeatIntervalMs = (((long) Integer.parseInt(this.fragment.repeatCount)) * 60) * 1000;
            } else if (this.fragment.repeatUnit.equals("Hour")) {
                this.fragment.repeatIntervalMs = ((((long) Integer.parseInt(this.fragment.repeatCount)) * 60) * 60) * 1000;
            } else if (this.fragment.repeatUnit.equals("Day")) {
                this.fragment.repeatIntervalMs = (((((long) Integer.parseInt(this.fragment.repeatCount)) * 24) * 60) * 60) * 1000;
            } else if (this.fragment.repeatUnit.equals("Week")) {
                this.fragment.repeatIntervalMs = ((((((long) Integer.parseInt(this.fragment.repeatCount)) * 7) * 24) * 60) * 60) * 1000;
            } else if (this.fragment.repeatUnit.equals("Month")) {
                this.fragment.repeatIntervalMs = ((((((long) Integer.parseInt(this.fragment.repeatCount)) * 30) * 24) * 60) * 60) * 1000;
            }
            // active and repeat are compared as strings. A repeat value other than "true" or
            // "false" schedules nothing.
            if (this.fragment.active.equals("true")) {
                if (this.fragment.repeat.equals("true")) {
                    this.fragment.alarmHelper.setRepeatAlarm(App.appContext, this.fragment.calendar, this.fragment.reminderId, this.fragment.repeatIntervalMs, this.fragment.message);
                } else if (this.fragment.repeat.equals("false")) {
                    this.fragment.alarmHelper.setAlarm(App.appContext, this.fragment.calendar, this.fragment.reminderId, this.fragment.message);
                }
            }
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(App.appContext, "تم التعديل", 0).show();
            this.fragment.F0();
            MainActivity.navController.h();
        }
    }
}
