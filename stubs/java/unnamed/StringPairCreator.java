/*
 * Reads two plain strings in order, without the object header and field ids that
 * SafeParcelReader-based creators parse.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stands in for the generated SafeParcelable creator of StringPairParcelable.
public class StringPairCreator implements Parcelable.Creator<StringPairParcelable> {
    @Override
    public StringPairParcelable createFromParcel(Parcel parcel) {
        return new StringPairParcelable(parcel.readString(), parcel.readString());
    }

    @Override
    public StringPairParcelable[] newArray(int size) {
        return new StringPairParcelable[size];
    }
}
