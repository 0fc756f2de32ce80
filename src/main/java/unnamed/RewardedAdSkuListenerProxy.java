/*
 * Client-side proxy that forwards SKU notifications to a remote IRewardedAdSkuListener through its
 * IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdSkuListenerProxy extends RemoteProxy implements RewardedAdSkuListener{

    public RewardedAdSkuListenerProxy(IBinder iBinder){
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
            }

	@Override
	public final void onSkuReceived(RewardedAdCallback callback, String str, String str2){
            // Writes the callback's binder and then both strings, the order the receiving side
            // reads them in, and sends transaction code 2.
            Parcel data = obtainData();
                ParcelUtils.writeStrongInterface(data, callback);
                data.writeString(str);
                data.writeString(str2);
                sendTransaction(2, data);
            }
            
}
