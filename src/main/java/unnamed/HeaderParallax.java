package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/** The athkar lists' header effect: it fades and its top shrinks as the list scrolls by offset px. */
public class HeaderParallax {

    /** From 1 down to 0.1, reached at 360 px. */
    public static float alpha(int offset) {
        return Math.max(0.1f, 1 - offset / 400f);
    }

    /** A quarter of the scroll less than the full height, never below 2. */
    public static int height(int fullHeight, int offset) {
        return Math.max(2, fullHeight - offset / 4);
    }

    public static void apply(View header, View headerTop, RelativeLayout.LayoutParams params, float alpha, int height) {
        params.height = height;
        header.setAlpha(alpha);
        headerTop.setLayoutParams(params);
    }
}
