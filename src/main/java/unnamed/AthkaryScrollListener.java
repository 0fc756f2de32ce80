/*
 * Follows my athkar's list scrolling and fades and resizes its header to match.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkaryFragment;

import androidx.recyclerview.widget.RecyclerView;

/** My athkar's header parallax. */
public class AthkaryScrollListener extends RecyclerView.OnScrollListener {
    public final AthkaryFragment fragment;

    public AthkaryScrollListener(AthkaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AthkaryFragment f = fragment;
        // Summing every dy keeps scrollOffset the total scroll. The new alpha and height, the
        // latter also based on maxHeaderHeight, are stored on the fragment and then applied.
        f.scrollOffset += dy;
        f.headerAlpha = HeaderParallax.alpha(f.scrollOffset);
        f.headerHeight = HeaderParallax.height(f.maxHeaderHeight, f.scrollOffset);
        HeaderParallax.apply(f.header, f.headerTop, f.headerLayoutParams, f.headerAlpha, f.headerHeight);
    }
}
