/*
 * Drives the tasbeeh counter's press animation from a rebound spring.
 */
package unnamed;

import amman.apps.auto_athkar.ui.masbaha.TasbeehFragment;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/** Scales the counter's circle with the spring: 1 at rest, 0.9 when fully pressed. */
public class TasbeehSpringListener extends SimpleSpringListener {
    public final TasbeehFragment fragment;

    public TasbeehSpringListener(TasbeehFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        // Example: spring value 0 gives scale 1, 0.5 gives 0.95, 1 gives 0.9; an overshoot above 1
        // shrinks the circle further.
        float scale = 1f - 0.1f * (float) spring.getCurrentValue();
        fragment.progressView.setScaleX(scale);
        fragment.progressView.setScaleY(scale);
    }
}
