package unnamed;

import android.content.Context;

// Stands in for the ads SDK's error reporter (nothing is reported).
public class AdErrorReporter {
    public static AdErrorReporter forContext(Context context, Object versionInfo) {
        return new AdErrorReporter();
    }

    public void report(Throwable error, String where) {
    }
}
