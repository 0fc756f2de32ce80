package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ExtendedFabAnimationListener extends AnimatorListenerAdapter {
  public final ExtendedFloatingActionButton button;
  public final h55 callback;
  public final ExtendedFloatingActionButton.OnChangedCallback listener;
  public boolean cancelled;

  public ExtendedFabAnimationListener(
          ExtendedFloatingActionButton button, h55 callback) {
    this.button = button;
    this.callback = callback;
    this.listener = null;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    callback.onAnimationStart(animation);
    cancelled = false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    cancelled = true;
    callback.b();
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    callback.a();
    if (!cancelled) {
      callback.f(listener);
    }
  }
}
