// Stand-in for the floating-view library's observer view: an empty, untouchable view in its own
// overlay window, added once together with the first floating item.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class OverlayView extends View {
    public final WindowManager.LayoutParams layoutParams = FloatingViewManager.overlayParams(1,
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    public OverlayView(Context context) {
        super(context);
    }
}
