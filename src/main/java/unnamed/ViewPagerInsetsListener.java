package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerInsetsListener implements InsetsApplyListener
{
    public final Rect insetsRect;
    public final ViewPager viewPager;
    
    public ViewPagerInsetsListener(final ViewPager viewPager) {
        this.viewPager = viewPager;
        this.insetsRect = new Rect();
    }
    
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(final View view, final WindowInsetsWrapper insets) {
        // When the pager's own handling consumes the insets, the children are never dispatched to.
        final WindowInsetsWrapper applied = ViewInsetsHelper.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        // The rect is reused across calls. It starts from the pager's insets, and each side
        // shrinks to the smallest inset any child leaves.
        final Rect insetsRect = this.insetsRect;
        insetsRect.left = applied.getLeftInset();
        insetsRect.top = applied.getTopInset();
        insetsRect.right = applied.getRightInset();
        insetsRect.bottom = applied.getBottomInset();
        final int childCount = this.viewPager.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final WindowInsetsWrapper childInsets = ViewInsetsHelper.dispatchApplyWindowInsets(this.viewPager.getChildAt(i), applied);
            insetsRect.left = Math.min(childInsets.getLeftInset(), insetsRect.left);
            insetsRect.top = Math.min(childInsets.getTopInset(), insetsRect.top);
            insetsRect.right = Math.min(childInsets.getRightInset(), insetsRect.right);
            insetsRect.bottom = Math.min(childInsets.getBottomInset(), insetsRect.bottom);
        }
        // For example, a top of 24 with children returning 0 and 24 gives a top of 0. With no
        // children, the values stay unchanged.
        return applied.replaceInsets(insetsRect.left, insetsRect.top, insetsRect.right, insetsRect.bottom);
    }
}
