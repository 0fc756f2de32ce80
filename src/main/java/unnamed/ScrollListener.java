package unnamed;

import amman.apps.auto_athkar.ui.settings.SettingsHomeFragment;

import androidx.recyclerview.widget.RecyclerView;

/** Fades and shrinks the settings grid's header as the list scrolls, as the home screen does. */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public final SettingsHomeFragment fragment;

    public ScrollListener(SettingsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SettingsHomeFragment f = fragment;
        // selectedIndex holds the running scroll total.
        f.selectedIndex += dy;
        f.scrollRatio = Math.max(0.1f, 1.0f - (f.selectedIndex / 400.0f));
        f.headerTopLayoutParams.height = Math.max(2, f.headerCollapseOffset - f.selectedIndex / 4);
        try {
            f.header.setAlpha(f.scrollRatio);
            f.headerTop.setLayoutParams(f.headerTopLayoutParams);
        } catch (Exception e) {
            ErrorLogger.logError(e, e);
        }
    }
}
