/*
 * Keeps one Glide RequestManager per Context; WeakHashMap keys let an entry drop once its Context
 * is no longer strongly reachable.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.content.Context;

import java.util.WeakHashMap;

public final class ContextRequestCache {

    public WeakHashMap<Context, RequestManager> requestManagers = new WeakHashMap<>();
}
