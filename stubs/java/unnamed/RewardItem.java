package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for the ads SDK's reward item parcel (no creator: nothing is read).
public class RewardItem extends ParcelableBase {
    public static final Parcelable.Creator<RewardItem> CREATOR = null;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
