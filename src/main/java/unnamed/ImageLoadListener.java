/*
 * A Glide request listener that hides one ProgressBar when a load ends either way. Both callbacks
 * return false, so Glide still puts the image, or its error drawable, on the target itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Hides a picture's progress bar (a message card's) once the picture has loaded or failed. */
public class ImageLoadListener implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    /**
     * Takes the progress bar of the card being bound; the adapter argument is not kept.
     */
    public ImageLoadListener(FcmAdapter adapter, FcmAdapter.CardViewHolder holder) {
        this(holder.progressBar);
    }

    public ImageLoadListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        return false;
    }
}
