/*
 * Restores a deleted dhikr from the snackbar's undo button.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkaryFragment;

import android.view.View;

/** The snackbar's undo: puts the deleted dhikr back where it was. */
public class UndoClickListener implements View.OnClickListener {
    public final AthkaryFragment fragment;
    public final int position;

    public UndoClickListener(AthkaryFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The text is inserted at the position it was removed from, so that position must still be
        // at most the list's size.
        AthkarListAdapter.items.add(position, fragment.deletedText.toString());
        fragment.adapter.notifyItemInserted(position);
        // Saved only after the insert, so the stored list matches what is shown.
        AthkarListAdapter.saveItems();
    }
}
