package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for the generated SafeParcelable creator of ParcelableSettings.
public class ParcelableSettingsCreator implements Parcelable.Creator<ParcelableSettings> {
    @Override
    public ParcelableSettings createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public ParcelableSettings[] newArray(int size) {
        return new ParcelableSettings[size];
    }
}
