package unnamed;

import amman.apps.auto_athkar.ui.home.HomeFragment;

import android.view.View;

/** A row of the home dialog: opens the suggestion dialog, then closes the dialog. */
public class HomeSuggestClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeSuggestClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showSuggestDialog(fragment.requireActivity());
        fragment.shareDialog.dismiss();
    }
}
