package io.realm.internal;

// Stands in for Realm's io.realm.internal.Row (one row of a table).
public interface Row {
    boolean isNull(long columnIndex);

    long getLong(long columnIndex);

    String getString(long columnIndex);

    Table getTable();

    long getIndex();
}
