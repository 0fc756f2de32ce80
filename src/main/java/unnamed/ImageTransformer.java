/*
 * Declares one callback that applies separate horizontal and vertical scale factors to an
 * ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageTransformer {

    void applyScale(ImageView image, float scaleFactorX, float scaleFactorY);
}
