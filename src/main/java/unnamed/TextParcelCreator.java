/*
 * Builds a TextParcelable back from a parcel by reading field headers up to the object's end,
 * keeping only field 2 as its string and skipping all others.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextParcelCreator implements Parcelable.Creator {
    public TextParcelCreator() {
    }

    @Override
    public final Object[] newArray(int n) {
        return new TextParcelable[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = ParcelUtils.readObjectHeader(parcel);
        String string = null;
        // n is this object's end offset. If field 2 is missing, the string stays null; if it
        // repeats, the last value wins.
        while (parcel.dataPosition() < n) {
            int n2 = parcel.readInt();
            // the low 16 bits hold the field id
            if ((65535 & n2) != 2) {
                ParcelUtils.skipUnknownField(parcel, n2);
                continue;
            }
            string = ParcelUtils.readString(parcel, n2);
        }
        ParcelUtils.ensureAtEnd(parcel, n);
        return new TextParcelable(string);
    }
}
