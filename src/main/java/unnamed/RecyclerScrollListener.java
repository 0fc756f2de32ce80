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
        f.scrollPosition += dy;
        f.scrollFraction = HeaderParallax.alpha(f.scrollPosition);
        f.minHeaderSize = HeaderParallax.height(f.defaultHeaderSize, f.scrollPosition);
        HeaderParallax.apply(f.header, f.headerTop, f.headerLayoutParams, f.scrollFraction, f.minHeaderSize);
    }
}
