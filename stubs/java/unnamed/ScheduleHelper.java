// Stand-in for the Joda-Time Android initialiser (it loads the time-zone data before DateTime is
// used). The plain joda-time jar carries its own zone data, so there is nothing to load.
package unnamed;

import android.content.Context;

public class ScheduleHelper {
    public static void scheduleAll(Context context) {
    }
}
