package unnamed;

import android.content.Context;

/** Stand-in for MultiDex installation: not needed on API 21+, nothing to install on this host. */
public class MultiDexHelper {
    public static void install(Context context) {
    }
}
