package unnamed;

// Stands in for Joda-Time's DateTimeZone as a cache entry: CANONICAL is the shared UTC instance.
public class CacheEntry {
    public static final CacheEntry CANONICAL = new CacheEntry();
}
