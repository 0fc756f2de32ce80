/*
 * Scrolls every wheel of the picker to the minimum date when the current date, normalized with
 * DateHelper like the minimum, lies before it. Without a minimum date it does nothing.
 */
package unnamed;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public class PickerRangeClamp implements Runnable {
    public final SingleDateAndTimePicker picker;

    public PickerRangeClamp(SingleDateAndTimePicker singleDateAndTimePicker)
    {
        picker = singleDateAndTimePicker;
    }

    @Override
    public void run()
    {
        if (picker.minDate != null)
        {
            if (DateHelper.normalize(picker.getDate()).before(DateHelper.normalize(picker.minDate)))
            {
                for (DateWheelPicker wheelPicker : picker.pickers)
                {
                    wheelPicker.scrollTo(wheelPicker.indexOfDate(picker.minDate));
                }
            }
        }
    }
}
