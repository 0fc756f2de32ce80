package unnamed;

import amman.apps.auto_athkar.ui.sera.SeraNabaweyaFragment;

import android.view.View;

/** The floating button of the Sera screen ("open outside"): opens the Telegram channel. */
public class FabClickListener implements View.OnClickListener {
    public final SeraNabaweyaFragment seraFragment;

    public FabClickListener(SeraNabaweyaFragment fragment) {
        seraFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SeraNabaweyaFragment.openTelegram(seraFragment);
    }
}
