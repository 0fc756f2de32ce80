package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

/**
 * Item animator whose add and remove animations use the given interpolator.
 */
public class InterpolatedItemAnimator extends BaseItemAnimator {
    public InterpolatedItemAnimator(Interpolator interpolator) {
        setInterpolator(interpolator);
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder vh) {
        ViewPropertyAnimator animation = vh.itemView.animate();
        animation.translationY(0.0f);
        animation.alpha(1.0f);
        animation.setDuration(getAddDuration());
        animation.setInterpolator(getInterpolator());
        DefaultAddAnimatorListener listener = new DefaultAddAnimatorListener(vh);
        View view = vh.itemView;
        // The listener is attached only while the holder still has its view.
        if (view != null) {
            animation.setListener(listener);
        }
        // The start delay scales with the adapter position, e.g. an add duration of 300 at position 2 gives |600 / 4| = 150.
        // Integer division truncates, and abs keeps a negative product non-negative.
        animation.setStartDelay(Math.abs((getAddDuration() * vh.getAdapterPosition()) / 4));
        animation.start();
    }

    @Override
    public void animateRemoveImpl(RecyclerView.ViewHolder vh) {
        ViewPropertyAnimator animation = vh.itemView.animate();
        // The remove animation starts from the item's current height.
        animation.translationY((float) vh.itemView.getHeight());
        animation.alpha(0.0f);
        animation.setDuration(getRemoveDuration());
        animation.setInterpolator(getInterpolator());
        DefaultRemoveAnimatorListener listener = new DefaultRemoveAnimatorListener(vh);
        View view = vh.itemView;
        if (view != null) {
            animation.setListener(listener);
        }
        animation.setStartDelay(Math.abs((getRemoveDuration() * vh.getOldPosition()) / 4));
        animation.start();
    }

    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Puts the item back in its starting state: moved down by the view's height and alpha
        // set to fully transparent.
        View view = holder.itemView;
        view.setTranslationY((float) view.getHeight());
        holder.itemView.setAlpha(0.0f);
    }
}
