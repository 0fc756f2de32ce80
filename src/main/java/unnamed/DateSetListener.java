/*
 * Copies a date picked in the bottom sheet into the edit fragment's day, month and year fields,
 * then shows it as day/month/year text.
 */
package unnamed;

import amman.apps.auto_athkar.reminders.EditeminderFragment;

import java.util.Calendar;
import java.util.Date;

/** The picked date of the edited reminder, kept as day/month/year (month from 1). */
public class DateSetListener implements DateTimeBottomSheet.DateListener {
    public final EditeminderFragment fragment;

    public DateSetListener(EditeminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        fragment.day = instance.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so one is added: a March date stores 3.
        fragment.month = instance.get(Calendar.MONTH) + 1;
        fragment.year = instance.get(Calendar.YEAR);
        // No zero padding is added: day 5 and month 3 give "5/3/" followed by the year.
        fragment.dateString = fragment.day + "/" + fragment.month + "/" + fragment.year;
        fragment.dateText.setText(fragment.dateString);
    }
}
