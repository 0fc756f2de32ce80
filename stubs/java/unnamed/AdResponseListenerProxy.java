package unnamed;

import android.os.IBinder;

// Stands in for the ads SDK's IAdResponseListener proxy.
public class AdResponseListenerProxy extends RemoteProxy implements AdResponseListener {
    public AdResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
    }
}
