package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkarFragment;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/** Sets a group's scroll-down step (maxTextSize) to five eighths of the list's height. */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AthkarFragment fragment;
    public final RecyclerView recyclerView;

    public GlobalLayoutListener(AthkarFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onGlobalLayout() {
        fragment.maxTextSize = recyclerView.getHeight() * 5 / 8;
    }
}
