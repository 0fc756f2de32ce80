package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;

import android.view.View;

import ammanify.apps.auto_athkar.R;

/** A tap on a video message's picture: opens the video screen with the video's frame (a bare URL is put in an iframe). */
public class VideoClickListener implements View.OnClickListener {
    public final FcmAdapter adapter;
    public final FcmMessage message;

    public VideoClickListener(FcmAdapter adapter, FcmMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        String frame = message.videoFrameUrl;
        if (frame != null && !frame.trim().startsWith("<")) {
            frame = "<iframe width=\"560\" height=\"315\" src=\"" + frame + "\" frameborder=\"0\" allowfullscreen></iframe>";
        }
        App.storage.putString("YOUTUBE_FRAME_STRING", frame);
        MainActivity.navController.navigate(R.id.nav_fcm_youtube, null, null);
    }
}
