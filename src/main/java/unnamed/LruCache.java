/*
 * Bounded map that drops the least recently accessed entries: get and put both move an entry to
 * the newest end of the access-ordered LinkedHashMap. put charges getSize per item, then trims
 * from the oldest end until currentSize fits maxSize. By default each item weighs 1, so maxSize is
 * an entry count unless getSize is overridden.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    // access order, so the first entry is the least recently used one
    public final Map<T, Y> map = new LinkedHashMap<T, Y>(100, 0.75f, true);
    public long currentSize;
    public long maxSize;

    public LruCache(long size) {
        maxSize = size;
    }

    public synchronized Y get(T key) {
        return map.get(key);
    }

    public synchronized Y put(@NonNull T key, @Nullable Y item) {

        long itemSize = getSize(item);
        // An item as large as the whole cache is never stored; it goes straight to onItemEvicted
        // and put returns null.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }
        Y result = map.put(key, item);
        if (result != null) {
            currentSize -= getSize(result);
            if (!result.equals(item)) {
                onItemEvicted(key, result);
            }
        }
        trimToSize(maxSize);
        return result;
    }

    public synchronized void trimToSize(long targetSize) {
        // With maxSize 2 holding a then b, a get(a) makes b the oldest, so putting c raises
        // currentSize to 3 and removes b.
        while (currentSize > targetSize) {
            Iterator<Map.Entry<T, Y>> iterator = map.entrySet().iterator();
            Map.Entry<T, Y> toRemove = iterator.next();
            Y item = toRemove.getValue();
            currentSize -= getSize(item);
            T key = toRemove.getKey();
            iterator.remove();
            onItemEvicted(key, item);
        }
    }

    public int getSize(@Nullable Y item) {
        return 1;
    }

    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
        // optional override
    }
}
