package unnamed;

import amman.apps.auto_athkar.ui.home.HomeFragment;

import android.view.View;

/** A row of the home dialog: shares the app, then closes the dialog. */
public class HomeShareClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeShareClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.shareApp(fragment.requireActivity());
        fragment.shareDialog.dismiss();
    }
}
