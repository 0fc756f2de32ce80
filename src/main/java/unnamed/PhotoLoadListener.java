package unnamed;

import amman.apps.auto_athkar.fcm.FCMPhotoViewerFragment;

/** Hides the photo viewer's progress bar once the photo has loaded or failed. */
public class PhotoLoadListener extends ImageLoadListener {
    public PhotoLoadListener(FCMPhotoViewerFragment fragment) {
        super(fragment.progressBar);
    }
}
