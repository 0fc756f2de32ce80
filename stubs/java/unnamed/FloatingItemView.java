// Stand-in for the floating-view library's floating view: a FrameLayout in its own overlay window
// (gravity left|bottom) that holds the caller's content, starts at initX/initY when given and hands
// its touches to touchListener, which drags it.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class FloatingItemView extends FrameLayout {
    /** Integer.MIN_VALUE: no start position, the item starts at the bottom left. */
    public int initX = Integer.MIN_VALUE;
    public int initY = Integer.MIN_VALUE;
    public View.OnTouchListener touchListener;
    // Set by the callers; this stand-in neither animates nor snaps the item to an edge.
    public float shape;
    public int overMargin;
    public int moveDirection;
    public boolean usePhysics;
    public boolean animateInitialMove;
    public final Rect safeInsetRect = new Rect();
    public final WindowManager.LayoutParams layoutParams = FloatingViewManager.overlayParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 0);

    public FloatingItemView(Context context) {
        super(context);
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initX != Integer.MIN_VALUE && initY != Integer.MIN_VALUE) {
            layoutParams.x = initX;
            layoutParams.y = initY;
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, layoutParams);
        }
    }

    /** The touch listener sees every event first; while it drags, the content gets a cancel. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchListener != null && touchListener.onTouch(this, event)) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.dispatchTouchEvent(event);
        }
        return true;
    }
}
