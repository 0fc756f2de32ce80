/*
 * Builds a StateListAnimator that drives a view's elevation from its enabled, liftable and lifted
 * states, and installs it on the view.
 */
package unnamed;

import com.google.android.material.R;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public class ElevationAnimator {
    /**
     * The set of attributes for attaching a
     * {@link android.animation.StateListAnimator}.
     */
    public static final int[] STATE_LIFTABLE_ATTRS = new int[]{
            android.R.attr.stateListAnimator
    };

    public static void applyElevationAnimator(View target,
                                              float elevation) {
        // Both enabled transitions share this duration, read from an integer resource.
        int duration = target.getResources().getInteger(
                R.integer.app_bar_elevation_anim_duration);

        StateListAnimator animator = new StateListAnimator();
        // States are matched in the order they are added and the first match wins. This entry must
        // therefore come before the plain enabled one, so an enabled, liftable view that is not
        // lifted animates to 0.
        animator.addState(new int[]{android.R.attr.enabled, R.attr.state_liftable, -R.attr.state_lifted},
                ObjectAnimator.ofFloat(target, "elevation", 0f).setDuration(duration));

        animator.addState(new int[]{android.R.attr.enabled},
                ObjectAnimator.ofFloat(target, "elevation", elevation).setDuration(duration));

        // The empty state set matches whatever is left, which is a disabled view; duration 0 drops
        // its elevation to 0 at once.
        animator.addState(new int[]{},
                ObjectAnimator.ofFloat(target, "elevation", 0f).setDuration(0));
        target.setStateListAnimator(animator);
    }

}
