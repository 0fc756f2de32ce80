package unnamed;

import amman.apps.auto_athkar.ui.hijridate.HijriDateFragment;

import android.view.View;

/** The floating button of the Hijri date screen, where the button is hidden: nothing to do. */
public class HijriDateClickListener implements View.OnClickListener {
    public final HijriDateFragment fragment;

    public HijriDateClickListener(HijriDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
