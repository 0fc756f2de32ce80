package unnamed;

import amman.apps.auto_athkar.fcm.FCMPhotoViewerFragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Hides the photo viewer's progress bar once the photo has loaded or failed. */
public class PhotoLoadListener implements RequestListener<Drawable> {
    public final FCMPhotoViewerFragment fragment;

    public PhotoLoadListener(FCMPhotoViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        fragment.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        fragment.progressBar.setVisibility(View.GONE);
        return false;
    }
}
