/*
 * Counter screen for the phrase and repeat count that MasbahaHomeFragment stores before navigating
 * here. onCreateView reads those two values and the running total from App.storage.sharedPrefs,
 * and sets the circle progress view's maximum to the repeat count. It hands this fragment to touch
 * listeners, a rebound spring listener and an activity callback, which reach its public fields.
 * onPause writes counter and totalTasbeeh through App.storage, and onResume reads both back under
 * the same keys. It also loads a banner ad and adds a vibration toggle to the menu.
 */
package amman.apps.auto_athkar.ui.masbaha;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;

import ammanify.apps.auto_athkar.R;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.ActionBarMenuHelper;
import unnamed.ActivityHelper;
import unnamed.AppUtils;
import unnamed.BackTouchListener;
import androidx.fragment.app.FragmentActivity;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import unnamed.ResetTouchListener;
import unnamed.TasbeehCallback;
import unnamed.TasbeehSpringListener;
import unnamed.TextMode;
import unnamed.VibrateSettings;

public class TasbeehFragment extends Fragment {
    public int counterOffset = 0;
    public int totalTasbeeh = 0;
    public long animDuration = 400;
    public int counter;
    public CircleProgressView progressView;
    public AppCompatButton button;
    public TextView totalView;
    public RelativeLayout backLayout;
    public Spring spring;
    public TextView masbahaTextView;
    /**
     * The initial 33 is replaced in onCreateView by the stored repeat count, which is 0 when none
     * was stored.
     */
    public float maxCount = 33, progress = 0;
    public String masbahaText;
    public int unit = 0;
    public View rootView;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        menu.clear();
        final FragmentActivity hostActivity = requireActivity();
        final ActionBarMenuHelper helper = new ActionBarMenuHelper(hostActivity, inflater);
        helper.inflate(R.menu.main_nofcm_vibrate, menu);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tasbeeh, container, false);
        setHasOptionsMenu(true);
        final FragmentActivity activity = requireActivity();

        progressView = rootView.findViewById(R.id.cv_masbaha);
        button = rootView.findViewById(R.id.btnMasbaha_reset);
        totalView = rootView.findViewById(R.id.tvMasbahaTotalValue);
        backLayout = rootView.findViewById(R.id.rlMasbahaBack);

        masbahaTextView = rootView.findViewById(R.id.tv_masbaha_text);
        final SharedPreferences sharedPreferences = App.storage.sharedPrefs;
        masbahaText = sharedPreferences
                .getString("MASBAHA_ACTIVITY_INTENT_EXTRAS_MASBAHA_TEXT", "");
        // The stored int is widened to float for the progress view.
        maxCount = sharedPreferences.getInt("MASBAHA_ACTIVITY_INTENT_EXTRAS_MASBAHA_REPEAT_COUNT", 0);
        totalTasbeeh = sharedPreferences.getInt("STATS_TOTAL_TASBEEH_KEY", 0);
        // Progress starts at 0 each time the view is created; counter is not applied here.
        progressView.setValue(progress);
        progressView.setMaxValue(maxCount);
        progressView.setTextMode(TextMode.VALUE);
        // The unit label is the text of unit, "0" by default.
        progressView.setUnit(String.valueOf(unit));
        // The maximum and the allowed maximum are both the repeat count, for example 33 for a
        // built-in phrase.
        progressView.setMaxValueAllowed(maxCount);
        masbahaTextView.setText(masbahaText);
        totalView.setText("" + totalTasbeeh);
        progressView.setTextSize(120);
        progressView.setUnitSize(50);

        // Both listeners receive the fragment itself and act through its public fields.
        backLayout.setOnTouchListener(new BackTouchListener(this));
        button.setOnTouchListener(new ResetTouchListener(this));

        final SpringSystem springSystem = SpringSystem.create();
        final Spring spring = springSystem.createSpring();
        // Also kept in a field, so code holding the fragment can reach the spring.
        this.spring = spring;
        spring.addListener(new TasbeehSpringListener(this));

        //Banner ads
        ActivityHelper.registerCallback(activity, new TasbeehCallback(this));

        adView = rootView.findViewById(R.id.adView);
        final AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        final FloatingActionButton fabInAd = rootView.findViewById(R.id.fabInAd);
        fabInAd.setImageResource(R.drawable.img_add);
        // The ad area's own floating button gets the add icon but stays hidden.
        fabInAd.setVisibility(View.GONE);

        return rootView;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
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
            case R.id.action_vibrate:
                // MasbahaHomeFragment's handler has no vibrate case.
                VibrateSettings.toggle();
                break;
        }
        // Returns false for every id, whether handled or not.
        return false;
    }

    @Override
    public void onPause() {
        // Both counts are written on every pause, so values reached on this screen are stored when
        // it is left.
        super.onPause();
        App.storage
                .putInt("STATS_TASBEE7_COUNTER_KEY", counter);
        App.storage
                .putInt("STATS_TOTAL_TASBEEH_KEY", totalTasbeeh);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the opposite of the setFabMode(true) call in MasbahaHomeFragment.onResume.
        MainActivity.setFabMode(false);
        // Runs after onCreateView has already read the total once; counter is read only here.
        counter = App.storage.sharedPrefs
                .getInt("STATS_TASBEE7_COUNTER_KEY", 0);
        totalTasbeeh = App.storage.sharedPrefs
                .getInt("STATS_TOTAL_TASBEEH_KEY", 0);
    }
}
