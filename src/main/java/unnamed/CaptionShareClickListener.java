/*
 * Shares the text currently shown in the fragment's caption view when the caption is tapped. The
 * text goes to AppUtils.shareText together with a fixed title string.
 */
package unnamed;

import amman.apps.auto_athkar.fcm.FCMPhotoViewerFragment;

import android.view.View;

/** A tap on the photo's caption: shares the caption text. */
public class CaptionShareClickListener implements View.OnClickListener {
    public final FCMPhotoViewerFragment fragment;

    public CaptionShareClickListener(FCMPhotoViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The caption is read at click time, so the latest text is shared.
        AppUtils.shareText(fragment.photoTextView.getText().toString(), "\u0631\u0633\u0627\u0626\u0644 \u0625\u064a\u0645\u0627\u0646\u064a\u0629");
    }
}
