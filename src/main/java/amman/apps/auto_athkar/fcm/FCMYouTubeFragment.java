/*
 * Plays a pushed video by wrapping a stored HTML snippet, such as the iframe in the field's
 * default, in a minimal page and loading it into a WebView. Each time the view is created, the
 * field's initial value is replaced by the YOUTUBE_FRAME_STRING preference, which becomes empty if
 * nothing is stored.
 */
package amman.apps.auto_athkar.fcm;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ammanify.apps.auto_athkar.R;
import unnamed.ActionBarMenuHelper;
import unnamed.AppUtils;

public class FCMYouTubeFragment extends Fragment {
    public WebView webView;
    public String frameHtml = "<iframe width=\"560\" height=\"315\" src=\"https://www.youtube.com/embed/lH4e9cHZRJ4\" " +
            "frameborder=\"0\" allowfullscreen></iframe>";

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
        View rootView = inflater.inflate(R.layout.fragment_fcm_youtube, container, false);
        setHasOptionsMenu(true);

        SharedPreferences preferences = App.storage.sharedPrefs;
        frameHtml = preferences.getString("YOUTUBE_FRAME_STRING", "");
        Log.d("jdoe:FCM", frameHtml);

        String mimeType = "text/html";
        String encoding = "utf-8";
        // The snippet is placed directly in the body, and loadData receives it as text/html in
        // utf-8.
        String html = "<html><body>" + frameHtml + "</body></html>";

        webView = (WebView) rootView.findViewById(R.id.webView);
        // Returning false keeps every navigation inside this WebView instead of handing the URL to
        // another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        WebSettings webSettings = webView.getSettings();
        // WebView turns JavaScript off by default, and the player inside the iframe needs it to
        // run.
        webSettings.setJavaScriptEnabled(true);
        webView.loadData(html, mimeType, encoding);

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
        // Returns false in every case, so the framework keeps dispatching the selection.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the activity's FAB mode to false whenever this screen resumes.
        MainActivity.setFabMode(false);
    }

}
