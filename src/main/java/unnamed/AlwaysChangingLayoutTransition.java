/*
 * Layout transition that reports a layout change as always in progress.
 */
package unnamed;

import android.animation.LayoutTransition;

public final class AlwaysChangingLayoutTransition extends LayoutTransition {
    @Override
    public boolean isChangingLayout() {
        return true;
    }
}
