package unnamed;

import amman.apps.auto_athkar.ui.masbaha.TasbeehFragment;

import android.view.MotionEvent;
import android.view.View;

/** The reset button: on release the counter and its rounds go back to 0. */
public class ResetTouchListener implements View.OnTouchListener {
    public final TasbeehFragment fragment;

    public ResetTouchListener(TasbeehFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            TasbeehFragment f = fragment;
            f.counter = 0;
            f.unit = 0;
            f.progressView.setUnit("0");
            f.progressView.setValueAnimated(0, f.animDuration);
        }
        // The button keeps its own press handling.
        return false;
    }
}
