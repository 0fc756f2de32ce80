/*
 * Receives the time picked in the date-time sheet of a reminder form and writes the hour, minute
 * and formatted text to the fragment that created it.
 */
package unnamed;

import amman.apps.auto_athkar.reminders.AddReminderFragment;
import amman.apps.auto_athkar.reminders.EditeminderFragment;

import java.util.Calendar;
import java.util.Date;

/** The picked time of a new or edited reminder, kept as "H:mm". */
public class TimeSetListener implements DateTimeBottomSheet.DateListener {
    /**
     * Each constructor sets exactly one of these two fields; the other stays null.
     */
    public AddReminderFragment addFragment;
    public EditeminderFragment editFragment;

    public TimeSetListener(AddReminderFragment fragment) {
        addFragment = fragment;
    }

    public TimeSetListener(EditeminderFragment fragment) {
        editFragment = fragment;
    }

    @Override
    public void onDateSelected(Date date) {
        // The date is read in the default time zone, with HOUR_OF_DAY from 0 to 23.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        // Only the minute is zero-padded: 9:05 gives "9:05", 14:30 gives "14:30".
        String time = hour + (minute < 10 ? ":0" : ":") + minute;
        // A listener built for the add form takes this branch; otherwise the edit form's fields
        // are set.
        if (addFragment != null) {
            addFragment.hour = hour;
            addFragment.minute = minute;
            addFragment.timeString = time;
            addFragment.timeText.setText(time);
        } else {
            editFragment.hourOfDay = hour;
            editFragment.minute = minute;
            editFragment.timeString = time;
            editFragment.timeText.setText(time);
        }
    }
}
