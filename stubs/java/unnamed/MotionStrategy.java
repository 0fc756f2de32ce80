package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

// Stands in for material's ExtendedFloatingActionButton MotionStrategy (package-private).
public interface MotionStrategy {
    void onAnimationStart(Animator animation);

    /** Called when the animation ends. */
    void onAnimationEnd();

    /** Called when the animation is cancelled. */
    void onAnimationCancel();

    /** Tells the callback the change is done. */
    void onChange(ExtendedFloatingActionButton.OnChangedCallback callback);
}
