package unnamed;

// Stands in for Play services measurement's flag constants.
public class MeasurementFlags {
    public static final Flag<Boolean> AD_ID_CONSENT = new Flag<>("measurement.ad_id_consent", false);
    public static final Flag<Long> AD_ID_CACHE_MS = new Flag<>("measurement.ad_id_cache_time", 0L);
}
