package unnamed;

import amman.apps.auto_athkar.fcm.FCMFragment;
import amman.apps.auto_athkar.ui.sera.SeraNabaweyaFragment;

import android.view.View;

/** The floating button of the Sera screen ("open outside"): opens the Telegram channel; of the messages screen: scrolls to the top. */
public class FabClickListener implements View.OnClickListener {
    public final SeraNabaweyaFragment seraFragment;
    public FCMFragment fcmFragment;

    public FabClickListener(SeraNabaweyaFragment fragment) {
        seraFragment = fragment;
    }

    public FabClickListener(FCMFragment fragment) {
        seraFragment = null;
        fcmFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fcmFragment != null) {
            fcmFragment.recyclerView.smoothScrollToPosition(0);
            return;
        }
        SeraNabaweyaFragment.openTelegram(seraFragment);
    }
}
