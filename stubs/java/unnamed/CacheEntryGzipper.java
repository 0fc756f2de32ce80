package unnamed;

// Stands in for Joda-Time's CachedDateTimeZone.forZone.
public class CacheEntryGzipper {
    public static CacheEntry wrap(CacheEntry entry) {
        return entry;
    }
}
