/*
 * Dialog callback that delegates to the fragment's saveThker with the position captured at
 * construction. All of the saving is done by UserDefinedAthkarFragment.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.UserDefinedAthkarFragment;

/** Saves the edited dhikr of a user group. */
public class EditPositiveListener implements Dialog.DialogCallback {
    public final UserDefinedAthkarFragment fragment;
    public final int position;

    public EditPositiveListener(UserDefinedAthkarFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        fragment.saveThker(position);
    }
}
