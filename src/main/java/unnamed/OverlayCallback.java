package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;

import android.app.Activity;
import android.content.DialogInterface;

/** The overlay prompt's dismissal: the prompt is not shown again (MainActivity checks this key). */
public class OverlayCallback implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final Activity host;

    public OverlayCallback(MainActivity activity, Activity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        App.storage.putBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5", true);
    }
}
