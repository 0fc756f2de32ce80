package unnamed;

import android.content.Context;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

// Stands in for Realm's io.realm.BaseRealm: an open realm. Nothing is stored (no Realm engine here).
public abstract class RealmBase {
    /** The application context, set by RealmDatabase.init. */
    public static Context defaults;
    public static final ThreadLocal<ObjectContext> objectContext = new ThreadLocal<ObjectContext>() {
        @Override
        protected ObjectContext initialValue() {
            return new ObjectContext();
        }
    };
    public RealmConfig configuration;
    public OsSharedRealm sharedRealm;

    /** The realm, row and column info a proxy takes when it is bound. */
    public static class ObjectContext {
        public RealmBase realm;
        public Row row;
        public ColumnInfoBase columnInfo;
    }

    public RealmBase(RealmConfig configuration) {
        this.configuration = configuration;
    }

    public RealmBase(RealmCacheEntry cache, OsSchemaInfo schemaInfo) {
        this(cache.configuration);
    }

    public RealmBase(OsSharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public abstract RealmSchemaView getRealmProxy();

    public void checkIfValid() {
    }

    public void close() {
    }
}
