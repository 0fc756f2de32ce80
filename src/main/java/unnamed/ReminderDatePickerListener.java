/*
 * Copies a date picked in the bottom sheet into AddReminderFragment's day, month and year fields,
 * then shows it as day/month/year text.
 */
package unnamed;

import amman.apps.auto_athkar.reminders.AddReminderFragment;

import android.util.Log;

import java.util.Calendar;
import java.util.Date;

public class ReminderDatePickerListener implements DateTimeBottomSheet.DateListener {

    public final AddReminderFragment fragment;

    public ReminderDatePickerListener(AddReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Date date) {
        Log.d("xxd", date + "");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Calendar.MONTH counts from zero, so March (2) becomes 3. The 5th of March shows as 5/3/
        // followed by the year, without zero padding.
        fragment.month = instance.get(Calendar.MONTH) + 1;
        fragment.year = instance.get(Calendar.YEAR);
        fragment.day = instance.get(Calendar.DAY_OF_MONTH);
        fragment.dateString = fragment.day + "/" + fragment.month + "/"
                + fragment.year;
        fragment.dateText.setText(fragment.dateString);
    }

}
