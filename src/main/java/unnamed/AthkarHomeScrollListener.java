/*
 * Follows the groups grid's scrolling and fades and resizes its header to match.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkarHomeFragment;

import androidx.recyclerview.widget.RecyclerView;

/** The groups grid's header parallax. */
public class AthkarHomeScrollListener extends RecyclerView.OnScrollListener {
    public final AthkarHomeFragment fragment;

    public AthkarHomeScrollListener(AthkarHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AthkarHomeFragment f = fragment;
        // Adding each dy keeps scrollOffset the total scroll since this listener was added. The
        // alpha and height are both derived from it, and the height also from maxHeaderHeight.
        f.scrollOffset += dy;
        f.headerAlpha = HeaderParallax.alpha(f.scrollOffset);
        f.headerHeight = HeaderParallax.height(f.maxHeaderHeight, f.scrollOffset);
        HeaderParallax.apply(f.header, f.headerTop, f.headerLayoutParams, f.headerAlpha, f.headerHeight);
    }
}
