/*
 * Owns at most one bound connection, guarded by lock so release from any thread disconnects it
 * only once.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

public final class ServiceConnectionManager {

    public final Object lock = new Object();

    public final Context context;

    public boolean bound;

    public BoundConnection connection;

    public ServiceConnectionManager(Context context) {
        this.context = context;
    }

    public static void release(ServiceConnectionManager m) {
        synchronized (m.lock) {
            if (m.connection != null) {
                m.connection.disconnect();
                m.connection = null;
                // Pushes any binder commands this thread has queued to the kernel right away.
                Binder.flushPendingCommands();
            }
        }
    }
}
