// Stand-in for the florent37 picker dialog's base class (not served): the options the sheet
// is shown with.
package unnamed;

import java.util.Date;

public class BottomSheetDialogBase {
    public boolean isFullScreen, showDays, showMonths, showYears;
    public boolean isTimeVisible, isDaysVisible, isMonthVisible, isYearVisible;
    public boolean isDismissible, autoDismiss;
    public int visibleItems;
    public Integer titleColor, subtitleColor, minValue;
    public Date defaultValue, startDate, endDate;
    public String cancelButtonText, confirmButtonText;
}
