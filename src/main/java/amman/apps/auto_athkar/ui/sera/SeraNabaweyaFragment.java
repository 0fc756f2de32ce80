/*
 * Shows a screen whose Telegram row opens a channel, in the Telegram app when its package is found
 * and otherwise through a web link. While the screen is visible, it replaces the options menu with
 * main_nofcm and routes the share, suggest, rate and Facebook items to AppUtils helpers. On each
 * resume it also sets up the floating action button shared through MainActivity.
 */
package amman.apps.auto_athkar.ui.sera;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.ui.home.HomeFragment;

import ammanify.apps.auto_athkar.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import unnamed.ActionBarMenuHelper;
import unnamed.AppUtils;
import unnamed.FabClickListener;

public class SeraNabaweyaFragment extends Fragment {

    public SeraNabaweyaFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {

        // Clearing first drops items added by the activity or by earlier fragments, so only this
        // fragment's menu remains.
        menu.clear();

        FragmentActivity a = getActivity();
        new ActionBarMenuHelper(a, inflater).inflate(R.menu.main_nofcm, menu);

    }


    @Override // inflate the fragment layout
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_sera, container, false);
        // Without this call the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);

        View llTelegram = rootView.findViewById(R.id.llTelegram);
        llTelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeraNabaweyaFragment.openTelegram(SeraNabaweyaFragment.this);
            }

        });

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {


            case R.id.action_share:
                AppUtils.shareApp(getActivity());
                break;

            case R.id.action_suggest1:
            // Both suggest ids open the same dialog.
            case R.id.action_suggest:
                AppUtils.showSuggestDialog(getActivity());
                break;


            case R.id.action_rate:
                AppUtils.rateApp(getActivity());
                break;

            case R.id.action_facebook:
                AppUtils.openFacebookPage(getActivity());
                break;

        }

        // Returning false reports every item as unhandled, so dispatch can continue to other
        // handlers.
        return false;
    }


    /**
     * Static and given the fragment explicitly, so the click listener passes the enclosing
     * instance.
     */
    public static void openTelegram(SeraNabaweyaFragment seraNabaweyaFragment) {
        boolean installed = HomeFragment.isPackageInstalled(App.appContext, "org.telegram.messenger");
        if (installed) {
            // The tg scheme is handled by the installed Telegram app.
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=ExampleChannel"));
            // A failed start, such as no activity matching the intent, is printed instead of
            // crashing the screen.
            try {
                seraNabaweyaFragment.getActivity().startActivity(i);
            } catch (Exception ex) //if telegram is uninstalled
            {
                ex.printStackTrace();
            }
        }

        else {
            // Without the Telegram package, the https link is opened by whatever app handles web
            // URLs.
            Intent t= new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://t.me/examplechannel"));
            try {
                seraNabaweyaFragment.getActivity().startActivity(t);
            } catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The button is static and shared, so each resume resets its icon, mode and listener,
        // replacing those left by the previous screen.
        MainActivity.fab.setImageResource(R.drawable.img_open_new_window);
        MainActivity.setFabMode(true);
        MainActivity.fab.setOnClickListener(new FabClickListener(this));
    }

}
