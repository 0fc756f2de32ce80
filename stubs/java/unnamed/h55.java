package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

// Stands in for material's ExtendedFloatingActionButton MotionStrategy (package-private).
public interface h55 {
    void onAnimationStart(Animator animation);

    /** Called when the animation ends. */
    void a();

    /** Called when the animation is cancelled. */
    void b();

    /** Tells the callback the change is done. */
    void f(ExtendedFloatingActionButton.OnChangedCallback callback);
}
