/*
 * Shows one pushed image in a zoomable PhotoView with a caption, both read from preferences in
 * App.storage. Glide loads the image from the stored URL with a half-size thumbnail and a
 * cross-fade, and reports the load result to PhotoLoadListener. That listener and both click
 * listeners receive this fragment and can reach its public views and the isTextShown flag, which
 * this class sets to true and never changes.
 */
package amman.apps.auto_athkar.fcm;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

import ammanify.apps.auto_athkar.R;
import unnamed.ActionBarMenuHelper;
import unnamed.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.PhotoClickListener;
import unnamed.PhotoLoadListener;
import unnamed.CaptionShareClickListener;

public class FCMPhotoViewerFragment extends Fragment {
    public PhotoView photoView;
    public RelativeLayout photoTextContainer;
    public TextView photoTextView;
    public ProgressBar progressBar;
    public AppCompatImageButton whatsappShareButton;
    public AppCompatButton shareButton;
    public boolean isTextShown = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        FragmentActivity activity = requireActivity();
        ActionBarMenuHelper actionbar = new ActionBarMenuHelper(activity, inflater);
        actionbar.inflate(R.menu.main_nofcm, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_fcm_photoviewer, container, false);

        photoView = (PhotoView) rootView.findViewById(R.id.photo_view);
        photoTextView = (TextView) rootView.findViewById(R.id.tv_photo_view_text);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_photo_view);
        whatsappShareButton = (AppCompatImageButton) rootView.findViewById(R.id.b_photo_share_whatsapp);
        shareButton = (AppCompatButton) rootView.findViewById(R.id.b_photo_share);
        photoTextContainer = (RelativeLayout) rootView.findViewById(R.id.rlPhotoViewText);

        // Reads straight from the SharedPreferences held by App.storage; a missing key gives an
        // empty string, so both the URL and the caption are empty when nothing was stored.
        SharedPreferences preferences = App.storage.sharedPrefs;

        RequestBuilder<Drawable> request = Glide.with(App.appContext)
                .load(preferences.getString("FCM_PHOTO_VIEW_URL_PATH", ""));

        // Asks for a thumbnail at half the target size, shown while the full image loads.
        request.thumbnail(0.5f);
        request = request.transition(DrawableTransitionOptions.withCrossFade());

        // replace any previous listeners with the photo load listener
        PhotoLoadListener loadListener = new PhotoLoadListener(this);
        request = request.listener(loadListener);

        // into() starts the load into the PhotoView.
        request.into(photoView);

        // The caption comes from the YOUTUBE_FRAME_STRING key, the same value FCMYouTubeFragment
        // loads as HTML.
        photoTextView.setText(preferences.getString("YOUTUBE_FRAME_STRING", ""));

        photoView.setOnClickListener(new PhotoClickListener(this));

        // A tap anywhere in the caption container, not only on the text itself, triggers the share
        // listener.
        photoTextContainer.setOnClickListener(new CaptionShareClickListener(this));

        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_share:
                AppUtils.shareApp(requireActivity());
                break;
            case R.id.action_rate:
                AppUtils.rateApp(requireActivity());
                break;
            case R.id.action_suggest:
            case R.id.action_suggest1:
                AppUtils.showSuggestDialog(requireActivity());
                break;
            case R.id.action_facebook:
                AppUtils.openFacebookPage(requireActivity());
                break;
        }

        // Returns false for every item, so the framework keeps dispatching the selection.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the activity's FAB mode to false each time this screen resumes.
        MainActivity.setFabMode(false);
    }
}
