package unnamed;

import android.content.Context;

import java.io.IOException;

// Stands in for Play services' AdvertisingIdClient.
public class AdIdClient {
    public static class Info {
        public String id;
        public boolean limitTracking;
    }

    /**
     * Always null here; Play services returns an Info or throws.
     */
    public static Info getInfo(Context context) {
        return null;
    }

    public static boolean isAdIdFakeForDebugLogging(Context context) throws IOException, GooglePlayServicesNotAvailableException {
        return false;
    }
}
