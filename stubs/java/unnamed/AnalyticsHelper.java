package unnamed;

import android.app.Activity;

/** Stand-in for the analytics SDK's per-activity initialisation: no analytics service here. */
public class AnalyticsHelper {
    public static void init(Activity activity) {
    }
}
