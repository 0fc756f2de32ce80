// Stand-in for the florent37 picker's show task (not served): builds the sheet (title, picker
// with the hour and minute wheels when showYears or showMonths is on, else the date wheels, and
// an OK button) and adds it to the window.
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public class ShowRunnable implements Runnable {
    public final BottomSheetHelper helper;

    public ShowRunnable(BottomSheetHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        final DateTimeBottomSheet sheet = helper.callbacks.sheet;
        LinearLayout root = (LinearLayout) helper.view;
        Context context = root.getContext();
        TextView title = new TextView(context);
        title.setText(sheet.title);
        title.setTextSize(18);
        if (sheet.titleColor != null) {
            title.setTextColor(sheet.titleColor);
        }
        root.addView(title);
        sheet.picker = new SingleDateAndTimePicker(context, sheet.showYears || sheet.showMonths);
        root.addView(sheet.picker);
        Button ok = new Button(context);
        ok.setText(sheet.confirmButtonText != null ? sheet.confirmButtonText : context.getString(android.R.string.ok));
        ok.setOnClickListener(v -> helper.callbacks.onConfirm());
        root.addView(ok);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION, 0, PixelFormat.TRANSLUCENT);
        params.gravity = helper.gravity;
        helper.windowManager.addView(root, params);
        helper.callbacks.onShown();
    }
}
