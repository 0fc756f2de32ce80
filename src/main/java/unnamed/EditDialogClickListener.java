/*
 * Dialog callback that replaces the string at the captured index in AthkarListAdapter's shared
 * list with the fragment's input text. It then refreshes that row and saves the list.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkaryFragment;

/** Saves the edited text of one of my athkar. */
public class EditDialogClickListener implements Dialog.DialogCallback {
    public final AthkaryFragment fragment;
    public final int index;

    public EditDialogClickListener(AthkaryFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        // The text is stored as typed, without trimming.
        AthkarListAdapter.items.set(index, fragment.inputField.getText().toString());
        fragment.adapter.notifyItemChanged(index);
        AthkarListAdapter.saveItems();
    }
}
