package unnamed;

// Stands in for Realm's io.realm.RealmSchema.
public class RealmSchemaView {
}
