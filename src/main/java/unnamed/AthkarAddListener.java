/*
 * Dialog callback that inserts the typed text as a new item at index 1 of the shared
 * AthkarListAdapter list, notifies the adapter, saves the list and resets the fragment's header
 * scroll state. Blank input shows a toast instead.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkaryFragment;

import android.widget.Toast;

public class AthkarAddListener implements Dialog.DialogCallback {
    public final AthkaryFragment fragment;

    public AthkarAddListener(AthkaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction action) {
        // Only the trimmed text is checked for emptiness; the untrimmed text is what gets stored.
        if (this.fragment.thkerInput.getText().toString().trim().length() > 0) {
            // Inserting at index 1 needs the list to already hold at least one item, or add throws
            // IndexOutOfBoundsException.
            AthkarListAdapter.items.add(1, this.fragment.thkerInput.getText().toString());
            this.fragment.adapter.notifyItemInserted(1);
            // The scroll to the top is posted with a 300 ms delay instead of running at once.
            this.fragment.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AthkarAddListener.this.fragment.recyclerView.smoothScrollToPosition(0);
                }
            }, 300L);
            AthkarListAdapter.saveItems();
            this.fragment.scrollOffset = 0;
            // headerHeight is set to 10 less than maxHeaderHeight.
            this.fragment.headerHeight = this.fragment.maxHeaderHeight - 10;
            this.fragment.headerAlpha = 1.0f;
            return;
        }
        Toast.makeText(this.fragment.requireActivity(), "يرجى كتابة الذكر الذي تريد", Toast.LENGTH_SHORT).show();
    }
}
