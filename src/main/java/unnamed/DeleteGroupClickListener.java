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
        // position is the card's slot in the grid on screen, a search result's or the full list's
        AthkarAdapter shown = (AthkarAdapter) fragment.recyclerView.getAdapter();
        AthkarItem group = shown.shownItems.remove(position);
        AthkarAdapter.items.remove(group);
        // a group's index is its slot in the full list, so the later groups move up by one
        for (AthkarItem item : AthkarAdapter.items) {
            if (item.type == AppConstants.typeUserAdded && item.index > group.index) {
                item.index--;
            }
        }
        shown.notifyItemRemoved(position);
        AthkarAdapter.saveGroups();
        App.storage.sharedPrefs.edit().remove(key).apply();
    }
}
