/*
 * Looks up cache entries by string key and exposes the set of keys.
 */
package unnamed;

import java.util.Set;

public interface KeyValueStore {

    CacheEntry lookup(String key);

    Set<String> keys();
}
