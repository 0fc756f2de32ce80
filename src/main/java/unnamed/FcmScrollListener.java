/*
 * Scroll listener that drives FCMFragment's collapsing header from the accumulated scroll
 * distance, updating its alpha and height on every scroll event.
 */
package unnamed;

import amman.apps.auto_athkar.fcm.FCMFragment;

import androidx.recyclerview.widget.RecyclerView;

public class FcmScrollListener extends RecyclerView.OnScrollListener {
    public final FCMFragment fragment;
    public FcmScrollListener(FCMFragment fragment) {
        this.fragment = fragment;
    }

    // Fades and shrinks the header as the list is scrolled
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FCMFragment fcmFragment = this.fragment;
        // Accumulates dy: the total scroll distance.
        fcmFragment.scrollOffset += dy;
        float scrolled = (float)(fcmFragment.scrollOffset);
        // Alpha falls linearly over 400 px. An offset of 200 gives 0.5, and from 360 on it is held
        // at 0.1.
        fcmFragment.headerScrollRatio = 1.0f - (scrolled/400);
        if (fcmFragment.headerScrollRatio < 0.1f) {
            fcmFragment.headerScrollRatio = 0.1f;
        }
        // Height drops one pixel per four scrolled, using integer division, and never goes below
        // 2. For example, a max of 200 at offset 400 gives 100.
        this.fragment.headerHeight = this.fragment.maxHeaderHeight - this.fragment.scrollOffset / 4;
        if (this.fragment.headerHeight < 2) {
            this.fragment.headerHeight = 2;
        }
        this.fragment.headerLayoutParams.height = this.fragment.headerHeight;
        // View errors are printed and not rethrown, so later scroll events still update the
        // header.
        try {
            this.fragment.headerLayout.setAlpha(this.fragment.headerScrollRatio);
            this.fragment.headerTopView.setLayoutParams(this.fragment.headerLayoutParams);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
