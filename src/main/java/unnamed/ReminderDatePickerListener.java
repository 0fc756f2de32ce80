package unnamed;

import amman.apps.auto_athkar.reminders.AddReminderFragment;

import android.util.Log;

import java.util.Calendar;
import java.util.Date;

public class ReminderDatePickerListener implements DatePickerView.DatePickerListener {

    public final AddReminderFragment fragment;

    public ReminderDatePickerListener(AddReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Date date) {
        Log.d("xxd", date + "");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Calendar.MONTH counts from zero. March reads as 2 and is stored as 3.
        fragment.selectedMonth = instance.get(Calendar.MONTH) + 1;
        fragment.selectedYear = instance.get(Calendar.YEAR);
        fragment.selectedDay = instance.get(Calendar.DAY_OF_MONTH);
        // Not zero-padded. Day 5 of month 3 gives "5/3/" followed by the year.
        fragment.selectedDate = fragment.selectedDay + "/" + fragment.selectedMonth + "/"
                + fragment.selectedYear;
        fragment.dateTextView.setText(fragment.selectedDate);
    }

}
