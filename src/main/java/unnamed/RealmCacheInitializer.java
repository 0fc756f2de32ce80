/*
 * RealmBase subclass that exposes a MutableSchemaView over itself as its schema proxy. When built
 * from a cache entry, it looks up a cached entry for the same path while holding the cache-wide
 * lock and that entry's own lock. It runs the schema version step only when no instance references
 * the realm. When built from an existing shared realm, it skips that step.
 */
package unnamed;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

public class RealmCacheInitializer extends RealmBase {
    public final RealmSchemaView proxy;

    @Override
    public RealmSchemaView getRealmProxy() {
        return this.proxy;
    }

    public RealmCacheInitializer(RealmCacheEntry config) {
        super(config, null);
        final RealmConfig configuration = config.configuration;
        // Sets the schema version of an unversioned realm when no other instance holds it.
        class SchemaVersionCallback {
            void migrateSchemaVersion(int referenceCount) {
                // The step is skipped while other instances reference the file, for read-only
                // configurations, and once the stored schema version is anything but -1.
                if (referenceCount <= 0 && !config.configuration.readOnly && OsObjectStore.nativeGetSchemaVersion(RealmCacheInitializer.this.sharedRealm.getNativePtr()) == -1) {
                    RealmCacheInitializer.this.sharedRealm.beginTransaction();
                    // Checked again inside the write transaction, since the value read before
                    // beginTransaction may no longer hold once the write has begun.
                    if (OsObjectStore.nativeGetSchemaVersion(RealmCacheInitializer.this.sharedRealm.getNativePtr()) == -1) {
                        OsObjectStore.nativeSetSchemaVersion(RealmCacheInitializer.this.sharedRealm.getNativePtr(), -1);
                    }
                    RealmCacheInitializer.this.sharedRealm.commitTransaction();
                }
            }
        }
        SchemaVersionCallback callback = new SchemaVersionCallback();
        // Holding the cache-wide lock and then the entry's lock keeps the lookup and the reference
        // count consistent with other code that takes the same locks.
        synchronized (RealmCacheEntry.allCaches) {
            RealmCacheEntry findRealm = RealmCacheEntry.find(configuration.path, false);
            if (findRealm == null) {
                // No cached entry for this path counts as zero references.
                callback.migrateSchemaVersion(0);
            } else {
                synchronized (findRealm) {
                    callback.migrateSchemaVersion(findRealm.referenceCount());
                }
            }
        }
        // The schema proxy is created only after the schema version step has finished.
        this.proxy = new MutableSchemaView(this);
    }

    /**
     * Wraps an already open shared realm, with no cache lookup and no schema version step.
     */
    public RealmCacheInitializer(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        this.proxy = new MutableSchemaView(this);
    }
}
