/*
 * Shows a screen with two image buttons that navigate, through the activity's static
 * NavController, to the auto-athkar and settings-home destinations. It inflates the same
 * main_nofcm options menu as the settings screen but handles fewer of its actions. On resume it
 * points the activity's shared floating button at a handler built with this fragment.
 */
package amman.apps.auto_athkar.ui.yourlist;

import amman.apps.auto_athkar.MainActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ammanify.apps.auto_athkar.R;
import unnamed.ActionBarMenuHelper;
import unnamed.AppUtils;
import unnamed.YourListFabClickListener;

public class YourListFragment extends Fragment {

    public YourListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        new ActionBarMenuHelper(requireActivity(), inflater).inflate(R.menu.main_nofcm, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_your_list, container, false);
        setHasOptionsMenu(true);
        // imageView2 leads to nav_auto_athkar and imageView3 to nav_settings_home, and both pass
        // no arguments or navigation options.
        rootView.findViewById(R.id.imageView2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.navController.navigate(R.id.nav_auto_athkar, null, null);
            }
        });
        rootView.findViewById(R.id.imageView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.navController.navigate(R.id.nav_settings_home, null, null);
            }
        });
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle button activities
        int itemID = item.getItemId();
        // Unlike the settings screen, this switch does not handle action_fcm or action_about, so
        // choosing them does nothing; the method returns false in every case.
        switch (itemID) {
            case R.id.action_facebook :
                AppUtils.openFacebookPage(requireActivity());
                break;
            case R.id.action_rate :
                AppUtils.rateApp(requireActivity());
                break;
            case R.id.action_share :
                AppUtils.shareApp(requireActivity());
                break;
            case R.id.action_suggest :
            case R.id.action_suggest1 :
                AppUtils.showSuggestDialog(requireActivity());
                break;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the settings screen, this does not set the button's icon, so the button keeps
        // whatever image was last set on it.
        MainActivity.setFabMode(false);
        MainActivity.fab.setOnClickListener(new YourListFabClickListener(this));
    }
}
