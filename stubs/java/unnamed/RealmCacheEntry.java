package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stands in for Realm's io.realm.RealmCache: the open instances of one realm file.
public class RealmCacheEntry {
    public static final Map<String, RealmCacheEntry> allCaches = new HashMap<>();
    public RealmConfig configuration;

    public static RealmCacheEntry find(String path, boolean create) {
        return allCaches.get(path);
    }

    public int referenceCount() {
        return 0;
    }
}
