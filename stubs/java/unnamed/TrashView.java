// Stand-in for the floating-view library's trash: an overlay at the bottom of the screen, shown
// while a floating item is dragged, with a fixed icon and an action icon shown over it when the
// item is over the trash.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class TrashView extends FrameLayout {
    public final ImageView fixedTrashIcon;
    final ImageView actionTrashIcon;
    /** The manager that drives this trash. */
    public FloatingViewManager listener;
    public final WindowManager.LayoutParams layoutParams = FloatingViewManager.overlayParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    public TrashView(Context context) {
        super(context);
        fixedTrashIcon = new ImageView(context);
        actionTrashIcon = new ImageView(context);
        actionTrashIcon.setVisibility(INVISIBLE);
        addView(fixedTrashIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(actionTrashIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.y = (int) (32 * context.getResources().getDisplayMetrics().density);
        setVisibility(INVISIBLE);
    }
}
