/*
 * Binder interface for a remote ad component. Calls pass WrappedObject handles for the ad and its
 * callbacks. One builds an ad view from a tag, package and version strings and a JSON config, and
 * others report readiness and the adapter name.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteAdsInterface extends IInterface {



    void onAdEvent(WrappedObject adWrapper, WrappedObject callback );

    void onDestroyed( WrappedObject adWrapper);

    void onPaused( WrappedObject adWrapper );

    void onBridgeAttached( WrappedObject adWrapper, WrappedObject callback );

    WrappedObject createAdView(
                     String imaSdkTag,
                     WrappedObject sharedPrefs, String pkgName, String wrapperVersion,
                     String adapterVersion, String bridgeConfigJson);
    boolean isReady(WrappedObject isReadyDictionary);

    String getAdapterName();
}
