// Stand-in for the florent37 picker dialog's callbacks (not served): tells the sheet's
// listeners when the picker is shown and which date was confirmed.
package unnamed;

public class PickerCallbacks {
    public final DateTimeBottomSheet sheet;

    public PickerCallbacks(DateTimeBottomSheet sheet) {
        this.sheet = sheet;
    }

    public void onShown() {
        if (sheet.pickerListener != null) {
            sheet.pickerListener.onPicked(sheet.picker);
        }
    }

    public void onConfirm() {
        if (sheet.dateListener != null) {
            sheet.dateListener.onDateSelected(sheet.picker.getDate());
        }
        if (sheet.dialog.view.getWindowToken() != null) {
            sheet.dialog.windowManager.removeView(sheet.dialog.view);
        }
    }
}
