package unnamed;

import amman.apps.auto_athkar.ui.masbaha.TasbeehFragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * The counter's touch area: pressing pushes the circle in through the spring, lifting lets it
 * spring back and counts one tasbeeh.
 */
public class BackTouchListener implements View.OnTouchListener {
    public final TasbeehFragment fragment;

    public BackTouchListener(TasbeehFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TasbeehFragment f = fragment;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                f.spring.setEndValue(1);
                break;
            case MotionEvent.ACTION_UP:
                f.spring.setEndValue(0);
                count(f);
                break;
            case MotionEvent.ACTION_CANCEL:
                f.spring.setEndValue(0);
                break;
        }
        return true;
    }

    /** One more tasbeeh: a full round starts the next one from 1, and unit counts the full rounds. */
    public static void count(TasbeehFragment f) {
        if (f.maxCount > 0 && f.counter >= f.maxCount) {
            f.counter = 0;
        }
        f.counter++;
        f.totalTasbeeh++;
        if (f.counter == f.maxCount) {
            f.unit++;
        }
        f.progressView.setUnit(String.valueOf(f.unit));
        f.progressView.setValueAnimated(f.counter, f.animDuration);
        f.totalView.setText(String.valueOf(f.totalTasbeeh));
        if (VibrateSettings.enabled) {
            VibrateSettings.vibrate((int) f.maxCount - f.counter);
        }
    }
}
