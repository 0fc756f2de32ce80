package unnamed;

import android.os.IBinder;

// Stands in for the ads SDK's IMediationRewardedVideoAdListener proxy (calls are not sent).
public class MediationRewardedVideoAdListenerProxy extends RemoteProxy implements MediationRewardedVideoAdListener {
    public MediationRewardedVideoAdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }
}
