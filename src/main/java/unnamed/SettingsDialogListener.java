/*
 * Dialog callback that stores true under a fixed boolean key in App.storage, whichever dialog
 * action was clicked.
 */
package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.ui.settings.SettingsHomeFragment;

public class SettingsDialogListener implements Dialog.DialogCallback {

    public SettingsDialogListener(SettingsHomeFragment settingsHomeFragment) {

    }

    @Override
    public void onClick(Dialog dialog, DialogAction dialogAction) {
        App.storage.putBoolean("TellingUsersAboutSimpli", true);
    }
}
