// Stand-in for the floating-view library's manager: holds the WindowManager, the trash and observer
// views and the floating items that the service adds over other apps, drags an item as it is
// touched, reports where a drag ended or that the item was dropped on the trash, and removes all
// its views from the window.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class FloatingViewManager implements View.OnTouchListener {
    public final Context context;
    public final WindowManager windowManager;
    public final TrashView trashView;
    public final OverlayView observerView;
    public final List<FloatingItemView> floatingViews = new ArrayList<>();
    public FloatingItemView targetFloatingView;
    /** The services hide a new item when this is 2. */
    public int displayMode = 3;
    public final Rect safeInsetRect = new Rect();
    private final FloatingViewListener listener;
    private final int touchSlop;
    private float downX, downY;
    private int startX, startY;
    private boolean dragging;

    public FloatingViewManager(Context context, FloatingViewListener listener) {
        this.context = context;
        this.listener = listener;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        trashView = new TrashView(context);
        observerView = new OverlayView(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Overlay window parameters shared by the item, trash and observer views. */
    static WindowManager.LayoutParams overlayParams(int width, int height, int extraFlags) {
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        return new WindowManager.LayoutParams(width, height, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | extraFlags,
                PixelFormat.TRANSLUCENT);
    }

    public void setActionTrashIcon(int resId) {
        trashView.actionTrashIcon.setImageResource(resId);
    }

    public void setSafeInsetRect(Rect rect) {
        if (rect == null) {
            safeInsetRect.setEmpty();
        } else {
            safeInsetRect.set(rect);
        }
    }

    /** Drags the touched item; true while dragging, so the item cancels its content's touch. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        FloatingItemView item = (FloatingItemView) view;
        WindowManager.LayoutParams params = item.layoutParams;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                targetFloatingView = item;
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) < touchSlop) {
                    return false;
                }
                dragging = true;
                trashView.setVisibility(View.VISIBLE);
                params.x = startX + (int) dx;
                // The item's gravity is bottom, so y grows upwards.
                params.y = startY - (int) dy;
                windowManager.updateViewLayout(item, params);
                trashView.actionTrashIcon.setVisibility(isOverTrash(item) ? View.VISIBLE : View.INVISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                boolean finishing = isOverTrash(item);
                trashView.actionTrashIcon.setVisibility(View.INVISIBLE);
                trashView.setVisibility(View.INVISIBLE);
                listener.onTouchFinished(finishing, params.x, params.y);
                if (finishing) {
                    item.setVisibility(View.GONE);
                    listener.onRemoved();
                }
                return true;
            default:
                return dragging;
        }
    }

    private boolean isOverTrash(FloatingItemView item) {
        int[] itemAt = new int[2];
        int[] trashAt = new int[2];
        item.getLocationOnScreen(itemAt);
        trashView.fixedTrashIcon.getLocationOnScreen(trashAt);
        Rect trash = new Rect(trashAt[0], trashAt[1], trashAt[0] + trashView.fixedTrashIcon.getWidth(),
                trashAt[1] + trashView.fixedTrashIcon.getHeight());
        return trash.contains(itemAt[0] + item.getWidth() / 2, itemAt[1] + item.getHeight() / 2);
    }

    /** Removes the observer, the trash and every item from the window, then forgets the items. */
    public void removeAllViews() {
        removeView(observerView);
        removeView(trashView);
        for (FloatingItemView item : floatingViews) {
            removeView(item);
        }
        floatingViews.clear();
        targetFloatingView = null;
    }

    private void removeView(View view) {
        try {
            windowManager.removeViewImmediate(view);
        } catch (IllegalArgumentException e) {
            // the view was not attached
        }
    }
}
