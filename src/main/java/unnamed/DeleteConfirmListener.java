/*
 * Dialog callback that removes the entry at a fixed position from MasbahaAdapter's shared item
 * list. It then notifies the fragment's adapter and persists the list through saveItems.
 */
package unnamed;

import amman.apps.auto_athkar.ui.masbaha.MasbahaHomeFragment;

/** Removes the confirmed tasbeeh from the list and stores the rest. */
public class DeleteConfirmListener implements Dialog.DialogCallback {
    public final MasbahaHomeFragment fragment;
    public final int position;

    public DeleteConfirmListener(MasbahaHomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        MasbahaAdapter.items.remove(position);
        // The list is changed before the removal is notified, so the RecyclerView's positions
        // match the list.
        fragment.adapter.notifyItemRemoved(position);
        MasbahaAdapter.saveItems();
    }
}
