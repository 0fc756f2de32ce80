/*
 * A Glide target that shows a loaded resource in its ImageView. The resource is cast to Bitmap, so
 * any other type throws ClassCastException.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends ImageViewTarget {
   public BitmapImageTarget(ImageView view) {
      super(view);
   }

   @Override
   public void setResource(Object resource) {
      Bitmap bitmap = (Bitmap) resource;
      ((ImageView)this.view).setImageBitmap(bitmap);
   }
}
