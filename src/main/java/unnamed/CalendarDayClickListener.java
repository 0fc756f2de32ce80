package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public class CalendarDayClickListener implements AdapterView.OnItemClickListener {
    public final CalendarPagerAdapter owner;
    public final MaterialCalendarGridView gridView;

    public CalendarDayClickListener(CalendarPagerAdapter pagerAdapter, MaterialCalendarGridView materialCalendarGridView) {
        this.owner = pagerAdapter;
        this.gridView = materialCalendarGridView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        CalendarMonthAdapter adapter = this.gridView.getAdapter();
        boolean inMonth;
        inMonth = i >= adapter.firstDayPosition() && i <= adapter.lastDayPosition();
        // Only cells that belong to the shown month select a day
        if (inMonth) {
            long day = this.gridView.getAdapter().getItem(i);
            this.owner.dayClickListener.onDayClick(day);
        }
    }
}
