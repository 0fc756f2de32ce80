/*
 * Lets a ViewPager hand window insets to each of its child pages. It then returns only the insets
 * that every child left unconsumed, so no single page takes the insets away from the others.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ViewPagerInsetsListener implements OnApplyWindowInsetsListener
{
    public final Rect insetsRect;
    public final ViewPager viewPager;
    
    public ViewPagerInsetsListener(final ViewPager viewPager) {
        this.viewPager = viewPager;
        this.insetsRect = new Rect();
    }
    
    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        // The view's own default handling runs first; if it consumed the insets, the children are
        // not visited.
        final WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        // The rect is a reused field, reset here from the parent's insets before each pass over
        // the children.
        final Rect insetsRect = this.insetsRect;
        insetsRect.left = applied.getSystemWindowInsetLeft();
        insetsRect.top = applied.getSystemWindowInsetTop();
        insetsRect.right = applied.getSystemWindowInsetRight();
        insetsRect.bottom = applied.getSystemWindowInsetBottom();
        final int childCount = this.viewPager.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            // Each child receives the same parent insets, not what an earlier child left, and each
            // side keeps the smallest remaining value. For example, a top of 60 with children
            // leaving 0 and 60 gives a top of 0.
            final WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.viewPager.getChildAt(i), applied);
            insetsRect.left = Math.min(childInsets.getSystemWindowInsetLeft(), insetsRect.left);
            insetsRect.top = Math.min(childInsets.getSystemWindowInsetTop(), insetsRect.top);
            insetsRect.right = Math.min(childInsets.getSystemWindowInsetRight(), insetsRect.right);
            insetsRect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), insetsRect.bottom);
        }
        return applied.replaceSystemWindowInsets(insetsRect.left, insetsRect.top, insetsRect.right, insetsRect.bottom);
    }
}
