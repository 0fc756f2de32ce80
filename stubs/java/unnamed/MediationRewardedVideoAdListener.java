/*
 * Each callback is a default that does nothing and sends no transaction, unlike the SDK's
 * interface, which leaves them abstract.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

// Stands in for the ads SDK's IMediationRewardedVideoAdListener (its calls do nothing here).
public interface MediationRewardedVideoAdListener extends IInterface {
    default void onAdLoaded(WrappedObject wrapper) {}
    default void onAdFailedToLoad(WrappedObject wrapper, int errorCode) {}
    default void onAdOpened(WrappedObject wrapper) {}
    default void onVideoStarted(WrappedObject wrapper) {}
    default void onAdClosed(WrappedObject wrapper) {}
    default void onVideoCompleted(WrappedObject wrapper) {}
    default void onRewarded(WrappedObject wrapper, RewardItem item) {}
    default void onAdLeftApplication(WrappedObject wrapper) {}
    default void onAdFailedToShow(WrappedObject wrapper, int errorCode) {}
    default void onAdImpression(WrappedObject wrapper) {}
    default void onAdClicked(WrappedObject wrapper) {}
    default void onExtras(Bundle extras) {}
}
