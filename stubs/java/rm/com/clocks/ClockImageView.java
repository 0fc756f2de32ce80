// Stand-in for the clock-icon library's ClockImageView: an ImageView showing a clock (ClockDrawable)
// whose hands the caller animates through the public clockDrawable.
package rm.com.clocks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ClockDrawable;

public class ClockImageView extends ImageView {
    public final ClockDrawable clockDrawable = new ClockDrawable();

    public ClockImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(clockDrawable);
    }
}
