/*
 * Shows a date-and-time picker in a bottom sheet through a BottomSheetHelper whose view dismiss()
 * removes with the window manager. The Builder collects options, then show() creates a new sheet,
 * copies the options onto it and posts the helper's show step 100 ms later on the helper's
 * handler. The last sheet created is remembered so that dismiss() can remove its view. The
 * constructor picks the full-screen or regular layout and installs callbacks bound to the sheet.
 */
package unnamed;

import android.content.Context;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

public class DateTimeBottomSheet extends BottomSheetDialogBase {
    public BottomSheetHelper dialog;

    public String title;
    public Integer minDate;
    public Integer maxDate;
    public String subtitle;
    public SingleDateAndTimePicker picker;
    public DateListener dateListener;
    public PickerListener pickerListener;


    public DateTimeBottomSheet(Context context, boolean isFullScreen,
                                PickerCallbacks pickerCallbacks) {
        dialog = new BottomSheetHelper(context, isFullScreen ? LayoutIds.bottom_sheet_picker_bottom_sheet : LayoutIds.bottom_sheet_picker);
        // The pickerCallbacks argument is not used; a new PickerCallbacks bound to this sheet is
        // installed every time, which is why show() can pass null.
        dialog.callbacks = new PickerCallbacks(this);
    }

    public interface PickerListener {
        void onPicked(SingleDateAndTimePicker picker);
    }

    public interface DateListener {
        void onDateSelected(Date date);
    }

    public static class Builder {
        public final Context context;
        public String title;
        public String subtitle;
        /**
         * In show(), expandOnShow chooses the full-screen layout; isFullScreen is only copied onto
         * the sheet.
         */
        public boolean expandOnShow;
        public boolean isFullScreen;
        public DateListener dateListener;
        public boolean showDays;
        public boolean showMonths;
        public boolean showYears;
        public Integer minValue;
        public boolean isTimeVisible;
        public boolean isDaysVisible;
        public boolean isMonthVisible;
        public boolean isYearVisible;
        public boolean isDismissible;
        /**
         * The colors stay null until a setter is called; show() copies them only when they are
         * non-null, leaving the sheet's own values otherwise.
         */
        public Integer titleColor;
        public Integer subtitleColor;
        public PickerListener pickerListener;
        /**
         * Boxed so that null means unset: show() copies it only when setAutoDismiss was called.
         */
        public Boolean autoDismiss;
        public DateTimeBottomSheet bottomSheet;
        public int visibleItems;

        public Builder(Context context) {
            // Defaults are five visible rows and the day, month and year columns shown, with the
            // time, day, month and year visibility flags off and minValue and colors unset.
            visibleItems = 5;
            showDays = true;
            showMonths = true;
            showYears = true;
            isTimeVisible = false;
            isDaysVisible = false;
            isMonthVisible = false;
            isYearVisible = false;
            minValue = null;
            titleColor = null;
            subtitleColor = null;
            this.context = context;
        }

        public void dismiss() {
            // Does nothing if show() has never been called.
            if (bottomSheet != null) {
                BottomSheetHelper helper = bottomSheet.dialog;
                // A null window token means the view is not attached, so removeView is skipped;
                // removing an unattached view would throw IllegalArgumentException.
                if (helper.view.getWindowToken() != null) {
                    helper.windowManager.removeView(helper.view);
                }
            }
        }

        public void show() {
            DateTimeBottomSheet sheet = new DateTimeBottomSheet(context, expandOnShow,
                    null);

            sheet.title = title;
            // Date bounds, default value, button texts and start and end dates are always reset to
            // null, whatever the Builder holds.
            sheet.minDate = null;
            sheet.maxDate = null;
            sheet.subtitle = subtitle;
            sheet.dateListener = dateListener;
            sheet.isFullScreen = isFullScreen;
            sheet.visibleItems = visibleItems;
            sheet.defaultValue = null;
            sheet.cancelButtonText = null;
            sheet.confirmButtonText = null;
            sheet.showYears = showYears;
            sheet.isTimeVisible = isTimeVisible;
            sheet.isMonthVisible = isMonthVisible;
            sheet.isDaysVisible = isDaysVisible;
            sheet.showMonths = showMonths;
            sheet.isYearVisible = isYearVisible;
            sheet.showDays = showDays;
            sheet.startDate = null;
            sheet.endDate = null;
            sheet.isDismissible = isDismissible;

            if (titleColor != null) {
                sheet.titleColor = titleColor;
            }
            if (minValue != null) {
                sheet.minValue = minValue;
            }
            if (subtitleColor != null) {
                sheet.subtitleColor = subtitleColor;
            }
            if (pickerListener != null) {
                sheet.pickerListener = pickerListener;
            }
            if (autoDismiss != null) {
                sheet.autoDismiss = autoDismiss;
            }
            // Stored before the delayed show, so a dismiss() within the 100 ms already targets
            // this sheet; its view is then not yet attached, a case the window-token check
            // handles.
            bottomSheet = sheet;
            BottomSheetHelper helper = sheet.dialog;
            helper.handler.postDelayed(new ShowRunnable(helper), 100L);
        }

        /**
         * Each setter returns the Builder so that calls can be chained before show().
         */
        public Builder setAutoDismiss(boolean auto) {
            autoDismiss = auto;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setSubtitleColor(int color) {
            subtitleColor = color;
            return this;
        }
    }
}
