package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkarHomeFragment;

import androidx.recyclerview.widget.RecyclerView;

/** The groups grid's header parallax (sidePadding = scroll, bottomMargin = height, itemScale = alpha). */
public class ItemDecoration extends RecyclerView.OnScrollListener {
    public final AthkarHomeFragment fragment;

    public ItemDecoration(AthkarHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AthkarHomeFragment f = fragment;
        f.sidePadding += dy;
        f.itemScale = HeaderParallax.alpha(f.sidePadding);
        f.bottomMargin = HeaderParallax.height(f.topMargin, f.sidePadding);
        HeaderParallax.apply(f.header, f.headerTop, f.headerLayoutParams, f.itemScale, f.bottomMargin);
    }
}
