package unnamed;

// Stands in for Play services' AdvertisingIdClient.
public class AdIdClient {
    public static class Info {
        public String id;
        public boolean limitTracking;
    }

    public static Info getInfo(android.content.Context context) {
        return null;
    }
}
