package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

// Stands in for Play services' BaseGmsClient and its connection callbacks.
public class GmsClientBase {
    public Object getService() throws DeadObjectException {
        return null;
    }

    public interface ConnectionListener {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }
}
