package io.realm.internal;

import io.realm.RealmFieldType;

// Stands in for Realm's io.realm.internal.Property (native property descriptors).
public class Property {
    public static long nativeCreatePersistedProperty(String name, int type, boolean primaryKey, boolean indexed) {
        return 0;
    }

    /** The native type code of a field type. */
    public static int convertFromRealmFieldType(RealmFieldType type, boolean required) {
        return 0;
    }
}
