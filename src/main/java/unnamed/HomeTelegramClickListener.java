/*
 * Calls HomeFragment.openTelegramFrom with the held fragment, then dismisses that fragment's
 * shareDialog, in the same order as the suggestion row.
 */
package unnamed;

import amman.apps.auto_athkar.ui.home.HomeFragment;

import android.view.View;

public class HomeTelegramClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeTelegramClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.openTelegramFrom(fragment);
        fragment.shareDialog.dismiss();
    }
}
