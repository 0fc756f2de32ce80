package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.ui.athkar.AthkarHomeFragment;

/** Confirmed delete of a user group: drops its card and its stored athkar. */
public class DeleteGroupClickListener implements Dialog.DialogCallback {
    public final AthkarHomeFragment fragment;
    public final String key;
    public final int position;

    public DeleteGroupClickListener(AthkarHomeFragment fragment, String key, int position) {
        this.fragment = fragment;
        this.key = key;
        this.position = position;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        AthkarAdapter.items.remove(position);
        // a group's index is its slot in the list, so the later groups move up by one
        for (AthkarItem item : AthkarAdapter.items) {
            if (item.type == AppConstants.typeTwo && item.index > position) {
                item.index--;
            }
        }
        fragment.adapter.notifyItemRemoved(position);
        AthkarAdapter.saveGroups();
        App.storage.sharedPrefs.edit().remove(key).apply();
    }
}
