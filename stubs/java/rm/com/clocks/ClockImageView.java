// Stand-in for the clock-icon library's ClockImageView: an ImageView showing a clock (ClockHand)
// whose hands the caller animates through the public drawable b.
package rm.com.clocks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ClockHand;

public class ClockImageView extends ImageView {
    public final ClockHand b = new ClockHand();

    public ClockImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(b);
    }
}
