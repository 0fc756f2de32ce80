/*
 * Save action for the group edit dialog. It checks the name in the fragment's groupNameInput and
 * writes it into both title and label of the edited item. It then stores the item in
 * AthkarAdapter's static list at the item's own index, refreshes the clicked card, schedules a
 * scroll back to it, and saves the groups. An empty or blank name only shows a toast.
 */
package amman.apps.auto_athkar.ui.athkar;

import amman.apps.auto_athkar.App;

import android.widget.Toast;

import unnamed.AthkarAdapter;
import unnamed.AthkarItem;
import unnamed.CrashReporter;
import unnamed.Dialog;
import unnamed.DialogAction;
import unnamed.ErrorLogger;

public class SaveGroupListener implements Dialog.DialogCallback {
    public final AthkarHomeFragment fragment;
    public final AthkarItem item;
    public final int position;

    public SaveGroupListener(AthkarHomeFragment fragment, AthkarItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction action) {
        if (fragment.groupNameInput.getText().toString().trim().length() > 0) {
            try {
                // modifiedItem is the same object as item, so the new title and label already
                // apply to that object even if the set below throws.
                AthkarItem modifiedItem = item;
                modifiedItem.title = fragment.groupNameInput.getText().toString();
                modifiedItem.label = fragment.groupNameInput.getText().toString();
                // The slot in AthkarAdapter.items is chosen by the item's index, while the refresh
                // and scroll use the grid position.
                int index = item.index;
                try {
                    AthkarAdapter.items.set(index, modifiedItem);
                } catch (Exception ex) {
                    CrashReporter.getInstance().report(ex);
                    ex.printStackTrace();
                    Toast.makeText(App.appContext, "يرجى المحاولة مرة ثانية بعد الخروج من الشاشة والرجوع اليها", Toast.LENGTH_SHORT).show();
                }
                fragment.adapter.notifyItemChanged(position);
                // After 300 ms ScrollRunnable scrolls the grid back to the edited card's position.
                fragment.recyclerView.postDelayed(new ScrollRunnable(this), 300);
                AthkarAdapter.saveGroups();
            } catch (Exception ex) {
                ErrorLogger.logWarning(ex);
                Toast.makeText(App.appContext, "يرجى المحاولة مرة ثانية بعد الخروج من الشاشة والرجوع اليها", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(fragment.requireActivity(), "يرجى كتابة اسم المجموعة", Toast.LENGTH_SHORT).show();
        }
    }
}
