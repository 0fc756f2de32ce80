package io.realm.internal;

// Stands in for Realm's io.realm.internal.OsSharedRealm (an open realm file).
public class OsSharedRealm {
    public long getNativePtr() {
        return 0;
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }
}
