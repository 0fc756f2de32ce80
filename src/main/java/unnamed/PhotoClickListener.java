/*
 * Flips fragment.isTextShown on each tap and sets the visibility of photoTextContainer from the
 * new value, so the flag and the container must start out in agreement.
 */
package unnamed;

import amman.apps.auto_athkar.fcm.FCMPhotoViewerFragment;

import android.view.View;

/** A tap on the photo: shows or hides its caption. */
public class PhotoClickListener implements View.OnClickListener {
    public final FCMPhotoViewerFragment fragment;

    public PhotoClickListener(FCMPhotoViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.isTextShown = !fragment.isTextShown;
        fragment.photoTextContainer.setVisibility(fragment.isTextShown ? View.VISIBLE : View.GONE);
    }
}
