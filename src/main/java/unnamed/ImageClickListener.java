package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;

import android.view.View;

import ammanify.apps.auto_athkar.R;

/** A tap on a photo message's picture: opens the photo viewer with the photo and the message as its caption. */
public class ImageClickListener implements View.OnClickListener {
    public final FcmAdapter adapter;
    public final FcmMessage message;

    public ImageClickListener(FcmAdapter adapter, FcmMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        App.storage.putString("FCM_PHOTO_VIEW_URL_PATH", message.imageUrl);
        App.storage.putString("YOUTUBE_FRAME_STRING", message.message);
        MainActivity.navController.navigate(R.id.nav_fcm_photo_viewer, null, null);
    }
}
