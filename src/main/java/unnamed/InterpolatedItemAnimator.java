package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator whose add and remove animations use the given interpolator.
 */
public class InterpolatedItemAnimator extends ItemAnimatorBase {
    public InterpolatedItemAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder vh) {
        uh animation = ph.a(vh.itemView);
        animation.k(0.0f);
        animation.a(1.0f);
        animation.c(this.c);
        animation.d(this.interpolator);
        ItemAnimatorBase.AddAnimationListener listener = new ItemAnimatorBase.AddAnimationListener(vh);
        View view = animation.a.get();
        // The listener is attached only while the animation still refers to a live view.
        if (view != null) {
            animation.f(view, listener);
        }
        // The start delay scales with vh.e(), e.g. this.c = 300 and e() = 2 give |600 / 4| = 150.
        // Integer division truncates, and abs keeps a negative product non-negative.
        animation.g(Math.abs((this.c * vh.e()) / 4));
        animation.i();
    }

    @Override
    public void animateRemoveImpl(RecyclerView.ViewHolder vh) {
        uh animation = ph.a(vh.itemView);
        // The remove animation starts from the item's current height.
        animation.k((float) vh.itemView.getHeight());
        animation.a(0.0f);
        animation.c(this.d);
        animation.d(this.interpolator);
        ItemAnimatorBase.RemoveAnimationListener listener = new ItemAnimatorBase.RemoveAnimationListener(vh);
        View view = animation.a.get();
        if (view != null) {
            animation.f(view, listener);
        }
        animation.g(Math.abs((this.d * vh.e_2) / 4));
        animation.i();
    }

    @Override
    public void resetAnimation(RecyclerView.ViewHolder holder) {
        // Puts the item back in its starting state: the view's height passed to ph.n0 and alpha
        // set to fully transparent.
        View view = holder.itemView;
        ph.n0(view, (float) view.getHeight());
        holder.itemView.setAlpha(0.0f);
    }
}
