/*
 * Builds a Reminder row from the add form's fields, stores it, and schedules an alarm from the
 * form's date and time. The id of the new row becomes the alarm's id. The repeat interval is
 * repeatCount times a unit chosen by repeatType. The active and repeat flags are compared as the
 * strings "true".
 */
package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.reminders.AddReminderFragment;
import amman.apps.auto_athkar.reminders.reciever.AlarmReceiver;

import android.view.View;
import android.widget.Toast;

/**
 * Saves the new reminder of the add form: a blank title is refused; otherwise the row is stored,
 * its alarm is set when it is active, and the form closes.
 */
public class AddReminderSaveClickListener implements View.OnClickListener {
    public final AddReminderFragment fragment;

    public AddReminderSaveClickListener(AddReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AddReminderFragment form = fragment;
        // Only a null or empty title is refused; the form stays open with the error shown.
        if (form.titleText == null || form.titleText.isEmpty()) {
            form.titleInput.setError("Reminder Title cannot be blank!");
            return;
        }
        Reminder reminder = new Reminder();
        reminder.title = form.titleText;
        reminder.date = form.dateString;
        reminder.time = form.timeString;
        reminder.repeat = form.repeatEnabledText;
        reminder.repeatCount = form.repeatCount;
        reminder.repeatType = form.repeatType;
        reminder.active = form.activeState;
        reminder.type = form.reminderType;
        // The id returned for the new row is passed to the scheduler below, tying the alarm to the
        // row.
        int id = new ReminderDatabase(App.appContext).addReminder(reminder);

        // month counts from 1, Calendar's from 0.
        form.calendar.set(form.year, form.month - 1, form.day, form.hour, form.minute, 0);
        // Month counts as 30 days, as everywhere the app repeats reminders.
        long unit = form.repeatType.equals("Minute") ? 60000L : form.repeatType.equals("Hour") ? 3600000L
                : form.repeatType.equals("Day") ? 86400000L : form.repeatType.equals("Week") ? 604800000L : 2592000000L;
        // Example: repeatCount "3" with repeatType "Hour" gives 3 × 3,600,000 = 10,800,000 ms. Any
        // repeatType not listed, "Month" included, takes the 30-day unit. An inactive reminder is
        // stored but gets no alarm.
        if (form.activeState.equals("true")) {
            AlarmReceiver alarmReceiver = new AlarmReceiver();
            if (form.repeatEnabledText.equals("true")) {
                alarmReceiver.scheduleRepeatingAlarm(App.appContext, form.calendar, id,
                        Integer.parseInt(form.repeatCount) * unit, form.reminderType);
            } else {
                alarmReceiver.scheduleAlarm(App.appContext, form.calendar, id, form.reminderType);
            }
        }
        Toast.makeText(App.appContext, "تم الحفظ", Toast.LENGTH_SHORT).show();
        // The form's open dialogs are dismissed before navigating back.
        form.dismissDialogs();
        MainActivity.navController.navigateUp();
    }
}
