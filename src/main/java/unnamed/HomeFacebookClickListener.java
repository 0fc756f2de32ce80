package unnamed;

import amman.apps.auto_athkar.ui.home.HomeFragment;

import android.view.View;

/** A row of the home dialog: opens the Facebook page, then closes the dialog. */
public class HomeFacebookClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFacebookClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openFacebookPage(fragment.requireActivity());
        fragment.shareDialog.dismiss();
    }
}
