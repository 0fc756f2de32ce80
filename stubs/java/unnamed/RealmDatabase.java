package unnamed;

import android.content.Context;

// Stands in for Realm's io.realm.Realm. Realm's native engine is not available, so opening a realm
// holds only its configuration and never throws.
public class RealmDatabase extends RealmBase {
    public static RealmConfig defaultConfiguration;

    public RealmDatabase(RealmConfig configuration) {
        super(configuration);
    }

    public static void init(Context context) {
        defaults = context.getApplicationContext();
    }

    public static RealmDatabase openRealm(RealmConfig configuration) {
        return new RealmDatabase(configuration);
    }

    public static boolean deleteRealm(RealmConfig configuration) {
        return true;
    }

    public static void setDefaultConfiguration(RealmConfig configuration) {
        defaultConfiguration = configuration;
    }

    @Override
    public RealmSchemaView getRealmProxy() {
        return new MutableSchemaView(this);
    }
}
