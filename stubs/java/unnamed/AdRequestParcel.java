package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for the ads SDK's nonagon request parcel (no creator: nothing is read).
public class AdRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = null;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
