package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for the ads SDK's ad response parcel (no creator: nothing is read).
public class AdResponseParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdResponseParcel> CREATOR = null;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
