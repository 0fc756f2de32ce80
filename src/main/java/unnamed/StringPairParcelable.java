/*
 * Parcelable holding two strings, written as fields 1 and 2 inside an object header that is opened
 * before them and closed after them; StringPairCreator builds it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR;
    public final String first;
    public final String second;

    public StringPairParcelable(String string, String string2) {
        this.first = string;
        this.second = string2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The incoming flags parameter is reused to hold the header position from
        // beginObjectHeader, which finishObjectHeader needs to close the object.
        n = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 1, this.first, false);
        ParcelUtils.writeString(parcel, 2, this.second, false);
        ParcelUtils.finishObjectHeader(parcel, n);
    }

    static {
        CREATOR = new StringPairCreator();
    }
}
