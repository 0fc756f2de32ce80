package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.ui.masbaha.MasbahaHomeFragment;

import ammanify.apps.auto_athkar.R;

/** Adds the tasbeeh typed in the add dialog to the end of the list and stores the user's list. */
public class SubmitThkerCallback implements Dialog.DialogCallback {
    public final MasbahaHomeFragment fragment;

    public SubmitThkerCallback(MasbahaHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        MasbahaHomeFragment f = fragment;
        MasbahaItem item = new MasbahaItem();
        item.name = f.titleInput.getText().toString();
        try {
            item.count = Integer.parseInt(f.repeatInput.getText().toString());
        } catch (NumberFormatException e) {
            // Same fallback as the edit dialog: the built-in items' 33.
            item.count = 33;
            CrashReporter.getInstance().report(e);
        }
        item.type = AppConstants.typeUserAdded;
        item.description = f.faedaInput.getText().length() < 1
                ? App.appContext.getString(R.string.thker_faeda) : f.faedaInput.getText().toString();
        MasbahaAdapter.items.add(item);
        f.adapter.notifyItemInserted(MasbahaAdapter.items.size() - 1);
        f.recyclerView.smoothScrollToPosition(MasbahaAdapter.items.size() - 1);
        MasbahaAdapter.saveItems();
    }
}
