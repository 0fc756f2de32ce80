/*
 * Receiving side of a binder interface for rewarded video mediation events. asInterface gives
 * callers a listener for a binder, and dispatchTransaction decodes incoming calls into the
 * listener methods a subclass implements. Both sides are matched only through the descriptor
 * string and the numeric codes 1 to 12, so these must agree exactly with the sending side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MediationRewardedVideoAdListenerStub extends BinderStub implements MediationRewardedVideoAdListener {
    public MediationRewardedVideoAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }
    
    /**
     * A null binder gives null; a binder in this process returns its own listener object, found by
     * the same descriptor string, and any other binder is wrapped in a proxy.
     */
    public static MediationRewardedVideoAdListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        return (queryLocalInterface instanceof MediationRewardedVideoAdListener) ? (MediationRewardedVideoAdListener) queryLocalInterface : new MediationRewardedVideoAdListenerProxy(iBinder);
    }
    
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Each code reads its arguments in the order they were written: first a strong binder
        // turned into a wrapper interface, then an int for codes 2 and 9 and a RewardItem for code
        // 7; code 12 reads only a Bundle.
        switch (code) {
            case 1:
                onAdLoaded(ObjectWrapper.stub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                onAdFailedToLoad(ObjectWrapper.stub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 3:
                onAdOpened(ObjectWrapper.stub.asInterface(data.readStrongBinder()));
                break;
            case 4:
                onVideoStarted(ObjectWrapper.stub.asInterface(data.readStrongBinder()));
                break;
            case 5:
                onAdClosed(ObjectWrapper.stub.asInterface(data.readStrongBinder()));
                break;
            case 6:
                onVideoCompleted(ObjectWrapper.stub.asInterface(data.readStrongBinder()));
                break;
            case 7:
                onRewarded(ObjectWrapper.stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, RewardItem.CREATOR));
                break;
            case 8:
                onAdLeftApplication(ObjectWrapper.stub.asInterface(data.readStrongBinder()));
                break;
            case 9:
                onAdFailedToShow(ObjectWrapper.stub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 10:
                onAdImpression(ObjectWrapper.stub.asInterface(data.readStrongBinder()));
                break;
            case 11:
                onAdClicked(ObjectWrapper.stub.asInterface(data.readStrongBinder()));
                break;
            case 12:
                onExtras(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
            default:
                // An unknown code leaves reply untouched, while every handled code writes a
                // no-exception marker before returning true.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
