package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for the ads SDK's ad request info parcel (no creator: nothing is read).
public class AdRequestInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestInfoParcel> CREATOR = null;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
