package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableSettings extends hg0 {
    public final static Parcelable.Creator<ParcelableSettings> CREATOR = new b31();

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
        this.secondList = secondList != null ? secondList : new ArrayList<String>();
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        final int stamp = gg0.c(out);
        gg0.j0(out, 2, this.first, false);
        gg0.j0(out, 3, this.second, false);
        gg0.b0(out, 4, this.flagOne);
        gg0.b0(out, 5, this.flagTwo);
        gg0.l0(out, 6, this.firstList, false);
        gg0.b0(out, 7, this.flagThree);
        gg0.b0(out, 8, this.flagFour);
        gg0.l0(out, 9, this.secondList, false);
        gg0.S2(out, stamp);
    }

}
