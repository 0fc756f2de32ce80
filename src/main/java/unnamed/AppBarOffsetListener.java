package unnamed;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {
	public final AppBarLayout.BaseBehavior behavior;
	public final CoordinatorLayout layout;
	public final AppBarLayout appBar;

	public AppBarOffsetListener(AppBarLayout.BaseBehavior behavior, CoordinatorLayout layout, AppBarLayout appBar) {
		this.behavior = behavior;
		this.layout = layout;
		this.appBar = appBar;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		behavior.setHeaderTopBottomOffset(layout, appBar, (Integer) animation.getAnimatedValue());
	}
}
