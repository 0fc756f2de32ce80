/*
 * Turns a raw IBinder into an AdLoaderBuilderCreator. It reuses the in-process object when the
 * binder reports one and otherwise wraps the binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdLoaderBuilderCreatorBinder extends BinderCreator {

    public AdLoaderBuilderCreatorBinder() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        // A null binder yields null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        if (queryLocalInterface instanceof AdLoaderBuilderCreator) {
            return (AdLoaderBuilderCreator) queryLocalInterface;
        }
        return new AdLoaderBuilderCreatorProxy(iBinder);
    }
}
