package unnamed;

import amman.apps.auto_athkar.ui.home.HomeFragment;

import android.view.View;

/** A row of the home dialog: opens the app's store page to rate it, then closes the dialog. */
public class HomeRateClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeRateClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.rateApp(fragment.requireActivity());
        fragment.shareDialog.dismiss();
    }
}
