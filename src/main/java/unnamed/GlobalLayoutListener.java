package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkarFragment;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs once a screen's list is laid out: a group's scroll-down step (scrollStep) becomes five
 * eighths of the list's height.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Fragment fragment;
    public final RecyclerView recyclerView;

    public GlobalLayoutListener(Fragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment instanceof AthkarFragment) {
            ((AthkarFragment) fragment).scrollStep = recyclerView.getHeight() * 5 / 8;
        }
    }
}
