package unnamed;

import android.view.View;

// Stands in for material's MaterialCalendar (package-private members): the day selector view and getString.
public class MaterialCalendar {
    /** The day selector, visible while days are shown. */
    public View dayFrame;

    public String getString(int resId) {
        return null;
    }
}
