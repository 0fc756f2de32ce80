package io.realm.internal;

// Stands in for Realm's io.realm.internal.OsObjectStore (schema version of a realm file).
public class OsObjectStore {
    public static long nativeGetSchemaVersion(long sharedRealmPtr) {
        return -1;
    }

    public static void nativeSetSchemaVersion(long sharedRealmPtr, long schemaVersion) {
    }
}
