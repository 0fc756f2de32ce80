package unnamed;

// Stands in for the ads SDK's analytics session.
public class AnalyticsSession {
    public AnalyticsSession(NativeAdAssets assets) {
    }
}
