/*
 * Holds a fixed label, enabled flag, kind and detail, and writes them into an Android Parcel as
 * numbered fields; the static creator is what reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdConfigParcel extends ParcelableBase
{
    public static final Parcelable.Creator<AdConfigParcel> CREATOR;
    public final String detail;
    public final boolean enabled;
    public final int kind;
    public final String label;
    
    static {
        CREATOR = new AdConfigParcelCreator();
    }
    
    public AdConfigParcel(final String label, final boolean enabled, final int kind, final String detail) {
        this.label = label;
        this.enabled = enabled;
        this.kind = kind;
        this.detail = detail;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Fields are tagged 1 to 4 and are written between these two calls. The value returned
        // here must be handed to finishObjectHeader after the last field.
        final int header = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 1, this.label, false);
        ParcelUtils.writeBoolean(parcel, 2, this.enabled);
        ParcelUtils.writeInt(parcel, 3, this.kind);
        ParcelUtils.writeString(parcel, 4, this.detail, false);
        ParcelUtils.finishObjectHeader(parcel, header);
    }
}
