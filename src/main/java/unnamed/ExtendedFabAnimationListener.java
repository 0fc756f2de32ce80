/*
 * Bridges an Animator's lifecycle to a MotionStrategy for an extended floating action button.
 * Start, cancel and end are forwarded, and the change callback runs only when a run ends without
 * being cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ExtendedFabAnimationListener extends AnimatorListenerAdapter {
  public final ExtendedFloatingActionButton button;
  public final MotionStrategy callback;
  public final ExtendedFloatingActionButton.OnChangedCallback listener;
  public boolean cancelled;

  public ExtendedFabAnimationListener(
          ExtendedFloatingActionButton button, MotionStrategy callback) {
    this.button = button;
    this.callback = callback;
    // Always null here, so onChange always receives null.
    this.listener = null;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    callback.onAnimationStart(animation);
    // Reset after forwarding, so a restarted animation is not treated as cancelled because of an
    // earlier run.
    cancelled = false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    cancelled = true;
    callback.onAnimationCancel();
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    callback.onAnimationEnd();
    // Android calls onAnimationEnd after onAnimationCancel as well, so this flag keeps a cancelled
    // run from reporting a change.
    if (!cancelled) {
      callback.onChange(listener);
    }
  }
}
