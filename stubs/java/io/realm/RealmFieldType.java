package io.realm;

// Stands in for Realm's io.realm.RealmFieldType (column types); only the types the proxies name.
public enum RealmFieldType {
    INTEGER, STRING
}
