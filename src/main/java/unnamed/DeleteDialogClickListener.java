/*
 * Dialog callback that passes the fragment and the captured index to the static
 * AthkaryFragment.confirmDeleteThker. The index is the one captured when the callback was built.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkaryFragment;

/** The edit dialog's delete button: asks before deleting. */
public class DeleteDialogClickListener implements Dialog.DialogCallback {
    public final AthkaryFragment fragment;
    public final int index;

    public DeleteDialogClickListener(AthkaryFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        AthkaryFragment.confirmDeleteThker(fragment, index);
    }
}
