package unnamed;

import android.content.Context;

import java.util.WeakHashMap;

public final class ContextRequestCache {

    public WeakHashMap<Context, ImageRequestManager> requestManagers = new WeakHashMap<>();
}
