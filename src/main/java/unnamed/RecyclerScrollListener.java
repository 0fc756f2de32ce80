/*
 * Adds each vertical scroll step to fragment.scrollOffset; upward scrolls have a negative dy and
 * lower it again. From that offset it derives the header's alpha and height through
 * HeaderParallax, then applies both to the header views.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkarFragment;

import androidx.recyclerview.widget.RecyclerView;

/** A built-in group's header parallax. */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final AthkarFragment fragment;

    public RecyclerScrollListener(AthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AthkarFragment f = fragment;
        f.scrollOffset += dy;
        f.headerAlpha = HeaderParallax.alpha(f.scrollOffset);
        f.headerHeight = HeaderParallax.height(f.maxHeaderHeight, f.scrollOffset);
        HeaderParallax.apply(f.header, f.headerTop, f.headerLayoutParams, f.headerAlpha, f.headerHeight);
    }
}
