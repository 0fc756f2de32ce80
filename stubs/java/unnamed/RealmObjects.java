package unnamed;

// Stands in for Realm's io.realm.RealmObject statics.
public class RealmObjects {
    public static boolean isValid(Object model) {
        return model != null;
    }
}
