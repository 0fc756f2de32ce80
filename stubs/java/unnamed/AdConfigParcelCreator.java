package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for the generated SafeParcelable creator of AdConfigParcel.
public class AdConfigParcelCreator implements Parcelable.Creator<AdConfigParcel> {
    @Override
    public AdConfigParcel createFromParcel(Parcel parcel) {
        // Reads fields in a fixed order, whereas generated SafeParcelable creators read fields by
        // their id.
        return new AdConfigParcel(parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readString());
    }

    @Override
    public AdConfigParcel[] newArray(int size) {
        return new AdConfigParcel[size];
    }
}
