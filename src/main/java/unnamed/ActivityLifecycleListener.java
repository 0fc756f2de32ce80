/*
 * Receives pause and resume events for an activity that it claims through isForActivity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleListener {
    boolean isForActivity(Activity activity);
    void onActivityPaused(Activity activity);
    void onActivityResumed(Activity activity);
}
