package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.ui.athkar.AthkarFragment;

/** OK on the zoom hint: the hint is not shown again. */
public class DialogListener implements Dialog.DialogCallback {

    public DialogListener(AthkarFragment fragment) {
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        App.storage.putBoolean("TellingUsersAboutZooming", true);
    }
}
