/*
 * DialogInterface click listener that dismisses the home fragment's shareDialog. The button index
 * is not checked, so it works for any button of that dialog.
 */
package unnamed;

import amman.apps.auto_athkar.ui.home.HomeFragment;

import android.content.DialogInterface;

/** The home dialog's hide button. */
public class HomeDialogListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;

    public HomeDialogListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.shareDialog.dismiss();
    }
}
