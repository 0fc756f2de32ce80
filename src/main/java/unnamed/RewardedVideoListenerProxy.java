/*
 * Binder client proxy that forwards rewarded video ad events to a remote listener named by the
 * IRewardedVideoAdListener descriptor. Each method gets a data parcel from obtainData, writes its
 * argument if it has one, and sends a transaction whose code names the event. Codes 1 to 8 are, in
 * order: loaded, opened, video started, closed, rewarded, left application, failed to load and
 * video completed.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedVideoListenerProxy extends RemoteProxy implements RewardedVideoListener {
    public RewardedVideoListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void onAdLeftApplication() {
        sendTransaction(6, obtainData());
    }

    @Override
    public final void onAdOpened() {
        sendTransaction(2, obtainData());
    }

    @Override
    public final void onRewarded(RewardPayload reward) {
        Parcel parcel = obtainData();
        ParcelUtils.writeStrongInterface(parcel, reward);
        sendTransaction(5, parcel);
    }

    @Override
    public final void onAdClosed() {
        sendTransaction(4, obtainData());
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel parcel = obtainData();
        // The error code is the only value written into the parcel.
        parcel.writeInt(errorCode);
        sendTransaction(7, parcel);
    }

    @Override
    public final void onAdLoaded() {
        sendTransaction(1, obtainData());
    }

    @Override
    public final void onVideoStarted() {
        sendTransaction(3, obtainData());
    }

    @Override
    public final void onVideoCompleted() {
        sendTransaction(8, obtainData());
    }
}
