package unnamed;

import amman.apps.auto_athkar.ui.auto_athkar.AutoAthkarFragment;

/** Declining to stop the automatic athkar from showing on the screen: the switch goes back on. */
public class OverlayDialogNegativeListener implements Dialog.DialogCallback {
    public final AutoAthkarFragment fragment;

    public OverlayDialogNegativeListener(AutoAthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        fragment.showOnTopSwitch.setChecked(true);
    }
}
