package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.ui.settings.SettingsHomeFragment;

public class SettingsDialogListener implements wr.i {

    public SettingsDialogListener(SettingsHomeFragment settingsHomeFragment) {

    }

    @Override
    public void a(wr dialog, rr dialogAction) {
        App.storage.putBoolean("TellingUsersAboutSimpli", true);
    }
}
