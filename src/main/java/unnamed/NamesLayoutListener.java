/*
 * On each global layout pass, sets the names fragment's scroll step to five eighths of the
 * recycler view's current height and logs both values.
 */
package unnamed;

import amman.apps.auto_athkar.ui.names.NamesFragment;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public class NamesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NamesFragment fragment;
    public final RecyclerView recyclerView;

    public NamesLayoutListener(NamesFragment namesFragment, RecyclerView recyclerView) {
        this.fragment = namesFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onGlobalLayout() {
        int height = recyclerView.getHeight();
        // Integer math multiplies before dividing, so a height of 1000 gives 625, a height of 7
        // gives 4 and a height of 0 gives 0.
        fragment.scrollStep = (height * 5) / 8;
        Log.d("Log", ("Height: " + height + ", scrollY value = " + fragment.scrollStep));
    }
}
