package unnamed;

import amman.apps.auto_athkar.ui.home.HomeFragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The floating button of the home-style screens: on home it opens the share/suggest/rate dialog. */
public class HomeFabClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public HomeFabClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment instanceof HomeFragment)
            HomeFragment.showShareDialog((HomeFragment) fragment);
    }
}
