package unnamed;

import amman.apps.auto_athkar.ui.masbaha.MasbahaHomeFragment;

import androidx.recyclerview.widget.RecyclerView;

/** Fades and shrinks the masbaha list's header as the list scrolls, as the other lists do. */
public class MasbahaScrollListener extends RecyclerView.OnScrollListener {
    public final MasbahaHomeFragment fragment;

    public MasbahaScrollListener(MasbahaHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        MasbahaHomeFragment f = fragment;
        // scrollOffset holds the running scroll total; the header's height starts at maxHeaderHeight.
        f.scrollOffset += dy;
        f.scrollRatio = Math.max(0.1f, 1.0f - (f.scrollOffset / 400.0f));
        f.headerHeight = Math.max(2, f.maxHeaderHeight - f.scrollOffset / 4);
        f.headerLayoutParams.height = f.headerHeight;
        try {
            f.headerLayout.setAlpha(f.scrollRatio);
            f.headerTopView.setLayoutParams(f.headerLayoutParams);
        } catch (Exception e) {
            ErrorLogger.logError(e, e);
        }
    }
}
