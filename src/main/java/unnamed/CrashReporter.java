package unnamed;

import android.util.Log;

/** Reports caught exceptions; here they go to the log. */
public class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void report(Throwable e) {
        Log.w("CrashReporter", e);
    }
}
