/*
 * Links the settings list's scrolling to its header: the accumulated scroll offset drives the
 * header's alpha and the top strip's height.
 */
package unnamed;

import amman.apps.auto_athkar.ui.settings.SettingsHomeFragment;

import androidx.recyclerview.widget.RecyclerView;

/** Fades and shrinks the settings grid's header as the list scrolls, as the home screen does. */
public class SettingsScrollListener extends RecyclerView.OnScrollListener {
    public final SettingsHomeFragment fragment;

    public SettingsScrollListener(SettingsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SettingsHomeFragment f = fragment;
        // dy is positive when scrolling down, so the offset grows going down and shrinks going
        // back up.
        f.scrollOffset += dy;
        // Example: offset 200 gives 1 - 0.5 = 0.5; from offset 360 on the alpha stays at the 0.1
        // floor.
        f.scrollRatio = Math.max(0.1f, 1.0f - (f.scrollOffset / 400.0f));
        // Integer division: with maxHeaderHeight 300 and offset 400 the height is 300 - 100 = 200,
        // never below 2.
        f.headerTopLayoutParams.height = Math.max(2, f.maxHeaderHeight - f.scrollOffset / 4);
        // Any exception from updating the views is logged instead of thrown.
        try {
            f.header.setAlpha(f.scrollRatio);
            f.headerTop.setLayoutParams(f.headerTopLayoutParams);
        } catch (Exception e) {
            ErrorLogger.logError(e, e);
        }
    }
}
