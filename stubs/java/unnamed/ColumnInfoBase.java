package unnamed;

import io.realm.internal.OsObjectSchemaInfo;

// Stands in for Realm's io.realm.internal.ColumnInfo: column indices of one table.
public abstract class ColumnInfoBase {
    public ColumnInfoBase(int columnCount) {
    }

    public long addColumnDetails(String fieldName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return -1;
    }

    public abstract void copy(ColumnInfoBase source, ColumnInfoBase target);
}
