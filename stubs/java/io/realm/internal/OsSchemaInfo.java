package io.realm.internal;

// Stands in for Realm's io.realm.internal.OsSchemaInfo (the schema of a realm).
public class OsSchemaInfo {
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return null;
    }
}
