package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {

	public final BottomSheetHelper owner;

	public AnimatorEndListener(BottomSheetHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		PickerCallbacks pending = owner.callbacks;
		// the cast fails with a ClassCastException if the pending callback is of another type
		if (pending != null && (SheetCallback) pending == null) {
			throw null;
		}
	}
}
