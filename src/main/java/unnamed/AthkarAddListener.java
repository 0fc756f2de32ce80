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
        // Input that is blank after trimming is rejected with a toast.
        if (this.fragment.searchInput.getText().toString().trim().length() > 0) {
            // Inserted at index 1, not 0, with the untrimmed text.
            AthkarListAdapter.items.add(1, this.fragment.searchInput.getText().toString());
            this.fragment.adapter.notifyItemInserted(1);
            // Runs 300 ms later.
            this.fragment.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AthkarAddListener.this.fragment.recyclerView.smoothScrollToPosition(0);
                }
            }, 300L);
            // The list is saved after the insert.
            AthkarListAdapter.saveItems();
            this.fragment.sidePadding = 0;
            // bottomMargin is set to 10 less than topMargin.
            this.fragment.bottomMargin = this.fragment.topMargin - 10;
            this.fragment.itemScale = 1.0f;
            return;
        }
        Toast.makeText(this.fragment.requireActivity(), "يرجى كتابة الذكر الذي تريد", 0).show();
    }
}
