package unnamed;

import androidx.fragment.app.Fragment;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

/** Told when a reminder form's time picker is shown; the form needs nothing from it. */
public class TimePickerShownListener implements DateTimeBottomSheet.PickerListener {

    public TimePickerShownListener(Fragment fragment) {

    }

    @Override
    public void onPicked(SingleDateAndTimePicker picker) {
    }
}
