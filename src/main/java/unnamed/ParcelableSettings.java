/*
 * Parcelable settings record of two strings, four flags and two string lists. It is written to a
 * Parcel as a tagged object whose fields carry ids 2 through 9 in declaration order. The CREATOR
 * field, a ParcelableSettingsCreator, supplies the Parcelable.Creator used to rebuild instances
 * from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableSettings extends ParcelableBase {
    public final static Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelableSettingsCreator();

    public final String first;

    public final String second;

    public final boolean flagOne;

    public final boolean flagTwo;

    public final List<String> firstList;

    public final boolean flagThree;

    public final boolean flagFour;

    public final List<String> secondList;

    public ParcelableSettings(String first,
                              String second,
                              boolean flagOne,
                              boolean flagTwo,
                              List<String> firstList,
                              boolean flagThree,
                              boolean flagFour,
                              List<String> secondList) {
        this.first = first;
        this.second = second;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.firstList = firstList;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        // A null second list is replaced by an empty ArrayList, so secondList is never null;
        // firstList is stored as given and may be null.
        this.secondList = secondList != null ? secondList : new ArrayList<String>();
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // The stamp returned here must be handed to finishObjectHeader after the last field is
        // written, which closes the object.
        final int stamp = ParcelUtils.beginObjectHeader(out);
        // Field ids run from 2 to 9 in declaration order, and changing an id or the order changes
        // the written layout; each string and list call passes false.
        ParcelUtils.writeString(out, 2, this.first, false);
        ParcelUtils.writeString(out, 3, this.second, false);
        ParcelUtils.writeBoolean(out, 4, this.flagOne);
        ParcelUtils.writeBoolean(out, 5, this.flagTwo);
        ParcelUtils.writeStringList(out, 6, this.firstList, false);
        ParcelUtils.writeBoolean(out, 7, this.flagThree);
        ParcelUtils.writeBoolean(out, 8, this.flagFour);
        ParcelUtils.writeStringList(out, 9, this.secondList, false);
        ParcelUtils.finishObjectHeader(out, stamp);
    }

}
