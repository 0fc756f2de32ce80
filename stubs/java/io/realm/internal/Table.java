package io.realm.internal;

import io.realm.RealmFieldType;

// Stands in for Realm's io.realm.internal.Table (a table of a realm file).
public class Table {
    /** Native pointer. */
    public long nativePtr;

    public String getName() {
        return null;
    }

    public long nativeGetColumnIndex(long nativePtr, String columnName) {
        return -1;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return null;
    }

    public Table getLinkTarget(long columnIndex) {
        return null;
    }
}
