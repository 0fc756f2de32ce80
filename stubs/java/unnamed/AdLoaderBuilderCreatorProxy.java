package unnamed;

// Stands in for the ads SDK's IAdLoaderBuilderCreator proxy.
public class AdLoaderBuilderCreatorProxy extends RemoteProxy implements AdLoaderBuilderCreator {
    public AdLoaderBuilderCreatorProxy(android.os.IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}
