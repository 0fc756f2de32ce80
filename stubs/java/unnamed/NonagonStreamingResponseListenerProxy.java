package unnamed;

import android.os.IBinder;

// Stands in for the ads SDK's INonagonStreamingResponseListener proxy.
public class NonagonStreamingResponseListenerProxy extends RemoteProxy implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }
}
