package unnamed;

import amman.apps.auto_athkar.App;

/** The start-up stamp: returns the stored "_rfcx" value and records it as "_dxdq" for HomeFragment. */
public class AppInitializer {
    public static int init() {
        int value = App.storage.getInt("_rfcx");
        App.storage.putInt("_dxdq", value);
        return value;
    }
}
