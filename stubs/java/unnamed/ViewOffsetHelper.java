package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

// Stands in for material's ViewOffsetHelper (package-private): moves a view by offsets from its
// laid-out position.
public class ViewOffsetHelper {
    /** The view. */
    public final View a;
    /** Laid-out top and left. */
    public int b;
    public int c;
    /** Top and left offsets. */
    public int d;
    public int e;
    /** Whether vertical and horizontal offsets apply. */
    public boolean f = true;
    public boolean g = true;

    public ViewOffsetHelper(View view) {
        this.a = view;
    }

    /** Applies the offsets. */
    public void a() {
        ViewCompat.offsetTopAndBottom(a, d - (a.getTop() - b));
        ViewCompat.offsetLeftAndRight(a, e - (a.getLeft() - c));
    }
}
