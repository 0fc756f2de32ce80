/*
 * Callback interface that receives a RectF once a rectangle is ready.
 */
package unnamed;

import android.graphics.RectF;

public interface RectCallback {
   void onRectReady(RectF rectF);
}
