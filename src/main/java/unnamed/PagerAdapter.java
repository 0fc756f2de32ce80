/*
 * Abstract base for a paging adapter. Subclasses supply the page count and must override
 * destroyItem, which otherwise throws. The update hooks default to doing nothing, and page titles
 * default to null.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public DataSetObserver mViewPagerObserver;
    public final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public void startUpdate(ViewGroup viewGroup) {
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void finishUpdate(ViewGroup viewGroup) {
    }

    public CharSequence getPageTitle(int i) {
        return null;
    }
}
