/*
 * Resolves a field path, already split into names, against a Realm table by following link columns
 * from the base table. Each name is looked up as a column of the current table. Every name but the
 * last must pass the intermediate-type check, and its link target becomes the next table. The
 * column indices and the last table name, field name and type are then handed to storeResult.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TableFieldResolver extends FieldPathDescriptor {
    public final Table table;

    public TableFieldResolver(Table baseTable, String field, Set<RealmFieldType> allowedPrevFieldTypes, Set<RealmFieldType> allowedLastFieldTypes) {
        super(field, allowedPrevFieldTypes, allowedLastFieldTypes);
        this.table = baseTable;
    }

    @Override
    public void resolveFieldPath(List<String> fieldNames) {
        int nFields = fieldNames.size();
        long[] columnIndices = new long[nFields];
        Table currentTable = this.table;
        RealmFieldType lastFieldType = null;
        String fieldName = null;
        String lastFieldTable = null;
        for (int i = 0; i < nFields; i++) {
            fieldName = fieldNames.get(i);
            // An empty name comes from a leading period or two adjacent periods in the original
            // path.
            if (fieldName == null || fieldName.length() <= 0) {
                throw new IllegalArgumentException("Invalid query: Field descriptor contains an empty field.  A field description may not begin with or contain adjacent periods ('.').");
            }
            lastFieldTable = currentTable.getName();
            long columnIndex = currentTable.nativeGetColumnIndex(currentTable.nativePtr, fieldName);
            // A negative index means the table has no such column; for example "owner.nme" fails
            // naming field 'nme' and the table reached through owner.
            if (columnIndex < 0) {
                throw new IllegalArgumentException(String.format(Locale.US, "Invalid query: field '%s' not found in table '%s'.", new Object[]{fieldName, lastFieldTable}));
            }
            RealmFieldType fieldType = currentTable.getColumnType(columnIndex);
            // Only names before the last must be links, because the walk continues into their
            // target table.
            if (i < nFields - 1) {
                checkIntermediateField(lastFieldTable, fieldName, fieldType, allowedIntermediateTypes);
                currentTable = currentTable.getLinkTarget(columnIndex);
                lastFieldType = fieldType;
            } else {
                lastFieldType = fieldType;
            }
            columnIndices[i] = columnIndex;
        }
        // An empty list skips the loop, so storeResult receives null names, a null type and two
        // empty arrays; otherwise the second array holds nFields zeros.
        storeResult(lastFieldTable, fieldName, lastFieldType, columnIndices, new long[nFields]);
    }
}
