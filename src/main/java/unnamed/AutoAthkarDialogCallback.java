/*
 * Sends the user to the system screen where this app can be allowed to draw over other apps.
 */
package unnamed;

import amman.apps.auto_athkar.MainActivity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** The overlay prompt's positive button: opens the system's overlay permission screen (result 5463). */
public class AutoAthkarDialogCallback implements Dialog.DialogCallback {
    public final MainActivity activity;

    public AutoAthkarDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        // The package: URI opens that screen for this app rather than the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        // 5463 is the request code the activity gets back in onActivityResult when the user
        // returns.
        activity.startActivityForResult(intent, 5463);
    }
}
