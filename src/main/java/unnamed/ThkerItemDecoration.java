package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkaryFragment;

import androidx.recyclerview.widget.RecyclerView;

/** My athkar's header parallax (sidePadding = scroll, bottomMargin = height, itemScale = alpha). */
public class ThkerItemDecoration extends RecyclerView.OnScrollListener {
    public final AthkaryFragment fragment;

    public ThkerItemDecoration(AthkaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AthkaryFragment f = fragment;
        f.sidePadding += dy;
        f.itemScale = HeaderParallax.alpha(f.sidePadding);
        f.bottomMargin = HeaderParallax.height(f.topMargin, f.sidePadding);
        HeaderParallax.apply(f.header, f.headerTop, f.headerLayoutParams, f.itemScale, f.bottomMargin);
    }
}
