/*
 * A click handler that smoothly scrolls the given AthkarFragment's list vertically by its
 * scrollStep, using an accelerating interpolator with factor 0.5.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkarFragment;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class FragmentClickListener implements View.OnClickListener {

    public final AthkarFragment fragment;

    public FragmentClickListener(AthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.recyclerView.smoothScrollBy(0, fragment.scrollStep,
                new AccelerateInterpolator(0.5f));
    }
}
