// Stand-in for one wheel of the florent37 date-and-time picker (not served): its positions are
// the minutes since the epoch, so scrolling to a date's index turns the picker to that date.
package unnamed;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

public class DateWheelPicker {
    private final SingleDateAndTimePicker picker;

    public DateWheelPicker(SingleDateAndTimePicker picker) {
        this.picker = picker;
    }

    public int indexOfDate(Date date) {
        return (int) (date.getTime() / 60000L);
    }

    public void scrollTo(int index) {
        picker.setDate(new Date(index * 60000L));
    }
}
