package unnamed;

import amman.apps.auto_athkar.ui.home.HomeFragment;

import android.view.View;

public class HomeDismissClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeDismissClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.openTelegramFrom(fragment);
        fragment.shareDialog.dismiss();
    }
}
