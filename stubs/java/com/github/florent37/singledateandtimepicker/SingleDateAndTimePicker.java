// Stand-in for the florent37 single-date-and-time wheel picker (not served): a small working
// picker built on android's own DatePicker (date mode) or TimePicker (time mode).
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import unnamed.DateWheelPicker;

public class SingleDateAndTimePicker extends LinearLayout {
    public Date minDate;
    public final Iterable<DateWheelPicker> pickers = Collections.singletonList(new DateWheelPicker(this));
    private final DatePicker datePicker;
    private final TimePicker timePicker;

    public SingleDateAndTimePicker(Context context, boolean timeMode) {
        super(context);
        datePicker = timeMode ? null : new DatePicker(context);
        timePicker = timeMode ? new TimePicker(context) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
        }
        addView(timeMode ? timePicker : datePicker);
    }

    /** The picked day (today in time mode) at the picked time (now in date mode). */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        if (datePicker != null) {
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            calendar.set(Calendar.MINUTE, timePicker.getMinute());
        }
        return calendar.getTime();
    }

    /** Turns the wheels to this date. */
    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (datePicker != null) {
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
        if (timePicker != null) {
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
        }
    }
}
