package unnamed;

import android.view.View;

// Stands in for material's MaterialCalendar (package-private members): the day selector view and getString.
public class x35 {
    /** The day selector, visible while days are shown. */
    public View h0;

    public String w(int resId) {
        return null;
    }
}
