package unnamed;

import android.util.Log;

// Stands in for the ads SDK's logging helper.
public class CommonUtils {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logDebug(String message) {
        Log.d("Ads", message);
    }
}
