package io.realm.internal;

import io.realm.RealmFieldType;

// Stands in for Realm's io.realm.internal.OsObjectSchemaInfo (the schema of one table); no native store here.
public class OsObjectSchemaInfo {
    /** Native pointer. */
    public long nativePtr;

    public OsObjectSchemaInfo(String className, Object unused) {
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedProperties, long[] computedProperties) {
    }

    /** Highest column index. */
    public long getMaxColumnIndex() {
        return 0;
    }

    public static class Builder {
        public Builder(String className, int persistedCount, int computedCount) {
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return null;
        }
    }
}
