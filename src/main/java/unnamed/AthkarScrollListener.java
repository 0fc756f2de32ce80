/*
 * Shrinks and fades a fragment's header as its list scrolls, storing the derived values in the
 * fragment's fields and then applying them to its header views.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.UserDefinedAthkarFragment;

import androidx.recyclerview.widget.RecyclerView;

public class AthkarScrollListener extends RecyclerView.OnScrollListener {
    
    public final UserDefinedAthkarFragment fragment;
    
    public AthkarScrollListener(UserDefinedAthkarFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.scrollOffset += dy;
        // Alpha falls linearly with the total offset: 200 px gives 0.5, and from 360 px on it
        // stays at the 0.1 floor.
        fragment.headerAlpha = 1 - fragment.scrollOffset / 400f;
        if (fragment.headerAlpha < 0.1f)
            fragment.headerAlpha = 0.1f;
        // Height drops by a quarter of the offset, floored at 2: initial height 300 with offset
        // 200 gives 250.
        fragment.headerHeight = fragment.initialHeaderHeight - fragment.scrollOffset / 4;
        if (fragment.headerHeight < 2) {
            fragment.headerHeight = 2;
        }
        fragment.headerLayoutParams.height = fragment.headerHeight;
        try {
            fragment.header.setAlpha(fragment.headerAlpha);
            fragment.headerTopView.setLayoutParams(fragment.headerLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
