package unnamed;

import android.content.Context;
import android.os.RemoteException;

// Stands in for the ads SDK's Open Measurement version provider.
public class VersionProvider {
    public Service service;

    public void initialize(Context context) {
    }

    public interface Service {
        int getVersion() throws RemoteException;
    }
}
