package unnamed;

// Stands in for Realm's io.realm.MutableRealmSchema.
public class MutableSchemaView extends RealmSchemaView {
    public MutableSchemaView(RealmBase realm) {
    }
}
