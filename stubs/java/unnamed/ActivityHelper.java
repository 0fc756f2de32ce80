package unnamed;

import android.app.Activity;

/** Stand-in for the ads SDK's initialisation: no ad service here, so it reports completion at once. */
public class ActivityHelper {
    public static void registerCallback(Activity activity, ActivityCallback callback) {
        callback.onInitializationComplete();
    }
}
