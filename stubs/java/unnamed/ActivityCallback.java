package unnamed;

import android.app.Activity;

/** Stand-in for the ads SDK's initialisation-complete listener of an activity. */
public class ActivityCallback {
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    public void onInitializationComplete() {
    }
}
