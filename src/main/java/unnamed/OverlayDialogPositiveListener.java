package unnamed;

import amman.apps.auto_athkar.ui.auto_athkar.AutoAthkarFragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Agreeing to stop the automatic athkar from showing on the screen: the app cannot withdraw the
 * permission itself, so this opens its entry in the overlay settings; the result (5463) sets the
 * switch from the permission the user leaves there.
 */
public class OverlayDialogPositiveListener implements Dialog.DialogCallback {
    public final AutoAthkarFragment fragment;

    public OverlayDialogPositiveListener(AutoAthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + fragment.requireContext().getPackageName())), 5463);
    }
}
