package unnamed;

import io.realm.RealmFieldType;

import java.util.List;
import java.util.Set;

// Stands in for Realm's io.realm.internal.fields.FieldDescriptor: a dotted field path of a query.
public abstract class FieldPathDescriptor {
    public final Set<RealmFieldType> allowedIntermediateTypes;

    public FieldPathDescriptor(String fieldPath, Set<RealmFieldType> allowedIntermediateTypes, Set<RealmFieldType> allowedLastTypes) {
        this.allowedIntermediateTypes = allowedIntermediateTypes;
    }

    public abstract void resolveFieldPath(List<String> fieldNames);

    /**
     * This checks nothing, whereas Realm rejects a field whose type is not among the allowed ones.
     */
    public void checkIntermediateField(String tableName, String fieldName, RealmFieldType fieldType, Set<RealmFieldType> allowed) {
    }

    public void storeResult(String tableName, String fieldName, RealmFieldType fieldType, long[] columnIndices, long[] tablePointers) {
    }
}
