package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for Realm's instance calls on a configuration (Realm.getInstance and closing it again).
// Nothing is opened: it keeps the configurations currently in use.
public class RealmSession {
    public static final List<RealmConfig> open = new ArrayList<>();

    public static void register(RealmConfig config) {
        open.add(config);
    }

    public static void unregister(RealmConfig config) {
        open.remove(config);
    }
}
