/*
 * Connection listener that completes a settable result with the connected client's service. It
 * fails the result when the connection is suspended or when the service lookup throws
 * DeadObjectException.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class ServiceConnectionCallbacks implements GmsClientBase.ConnectionListener {
    public final ServiceConnector connectionManager;
    public final SettableResult callback;

    public ServiceConnectionCallbacks(ServiceConnector connector, SettableResult result) {
        this.connectionManager = connector;
        this.callback = result;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // The suspension cause code is kept in the message, for example "onConnectionSuspended:
        // 2".
        this.callback.setException(new RuntimeException("onConnectionSuspended: " + i));
    }

    @Override
    public final void onConnected(Bundle bundle) {
        try {
            this.callback.set(this.connectionManager.client.getService());
        } catch (DeadObjectException e) {
            this.callback.setException(e);
        }
    }
}
