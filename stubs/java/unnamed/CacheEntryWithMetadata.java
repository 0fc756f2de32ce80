package unnamed;

// Stands in for Joda-Time's FixedDateTimeZone (id, name key, wall and standard offsets).
public class CacheEntryWithMetadata extends CacheEntry {
    public CacheEntryWithMetadata(String id, String nameKey, int wallOffset, int standardOffset) {
    }
}
