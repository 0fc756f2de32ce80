/*
 * RecyclerView adapter for the user's own athkar list kept in App.storage, shown as a header row,
 * the item rows and a footer row. The constructor loads the stored list, makes sure it is not
 * empty, and once moves entries from the older "athkar" SharedPreferences file into it, saving as
 * it goes. The list is static, so every adapter instance and saveItems work on the same list. Item
 * rows send share taps to WhatsApp, and edit taps open a dialog whose positive and neutral buttons
 * edit or delete through the fragment.
 */
package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.ui.athkar.AthkaryFragment;

import ammanify.apps.auto_athkar.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;

public class AthkarListAdapter extends RecyclerView.Adapter {

    /**
     * Static and shared: each new adapter replaces it, and saveItems writes whatever it currently
     * holds.
     */
    public static List<String> items;
    public ClickListener listener;
    /**
     * Size in sp for item text; the constructor always overwrites this default.
     */
    public int textSize = 24;

    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private static final int FOOTER = 2;

    /**
     * Entry count read from the old preferences' "length" key, or 0 when the key is missing.
     */
    public int savedCount;

    public AthkarListAdapter(int textSize) {
        items = App.storage.getStringList(AppConstants.userDefinedAthkarKey);

        // Position 0 is the header, so items.get(0) is never shown; an empty list gets "" in that
        // slot so real entries start at index 1.
        if (items.size() < 1) {
            items.add("");
        }

        // restore existing athkar array
        if (!App.storage.getBoolean("old_array_loaded1")) {
            SharedPreferences prefs = App.appContext.getSharedPreferences("athkar", Context.MODE_PRIVATE);
            // A missing "length" key gives 0, which takes the else branch and only marks the
            // migration as done.
            savedCount = prefs.getInt("length", 0);

            if (savedCount > 0) {
                AppUtils.showToast("جاري استرجاع الأذكار القديمة");
                SharedPreferences athkarList = App.appContext.getSharedPreferences("athkar", Context.MODE_PRIVATE);
                String cacheItem;

                // Old entries sit under keys b0, b1, … and a missing key falls back to the default
                // phrase. Entries are added after the current ones, so savedCount 2 with items
                // [""] gives ["", b0, b1]. The list is saved and the flag set inside the loop, so
                // the flag is stored with the first saved entry.
                for (int i = 0; i < savedCount; i++) {
                    cacheItem = athkarList.getString("b" + i, "سبحان الله");
                    Log.i("mm_load", cacheItem + ", row: 0");
                    items.add(cacheItem);
                    AthkarListAdapter.saveItems();
                    App.storage.putBoolean("old_array_loaded1", true);
                }

            } else {
                App.storage.putBoolean("old_array_loaded1", true);
            }

        }

        this.textSize = textSize;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, because the header reuses index 0. For items ["", "a",
        // "b"] the count is 4: 0 header, 1 "a", 2 "b", 3 footer.
        return items.size() + 1;
    }

    public static void saveItems() {
        // The cast requires the list to be an ArrayList; any other List type throws
        // ClassCastException.
        App.storage.putStringList(AppConstants.userDefinedAthkarKey, (ArrayList<String>) items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only the three handled types, so holder is always set before it
        // is returned.
        RecyclerView.ViewHolder holder = null;
        View inflated;

        switch(viewType){
            case HEADER:
                inflated = ErrorLogger.inflate(parent, R.layout.list_item_card_big, parent, false);
                holder = new ItemViewHolder(inflated, viewType);
                break;
            case ITEM:
                inflated = ErrorLogger.inflate(parent, R.layout.list_item_card_athkary, parent, false);
                holder = new ItemViewHolder(inflated, viewType);
                break;

            case FOOTER:
                inflated = ErrorLogger.inflate(parent, R.layout.list_item_card_footer, parent, false);
                holder = new ItemViewHolder(inflated, viewType);
                break;

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        String currentItem;

        int viewType = getItemViewType(position);

        // FOOTER has no case here, so nothing is bound to footer rows.
        switch(viewType){
            case HEADER:
                viewHolder.headerView.setText(App.appContext.getString(R.string.string_add_header));
                break;

            case ITEM:
                // The position works as the items index directly, since the header covers slot 0.
                currentItem = items.get(position);

                viewHolder.textView.setText(currentItem);
                // In sp, so the size follows the user's font scale.
                viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = AthkarListAdapter.ITEM;

        // The order of the checks matters: position 0 is the header even though items has an entry
        // there, and any position at or past items.size() is the footer.
        if (position == 0) {
            viewType = AthkarListAdapter.HEADER;
        } else if (position < items.size()) {
            viewType = AthkarListAdapter.ITEM;
        } else if (position >= items.size()) {
            viewType = AthkarListAdapter.FOOTER;
        }

        return viewType;
    }

    /**
     * Holds the views for the row type it was built for; fields of other types stay null, and only
     * item rows take clicks.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CardView cardView;
        public AppCompatTextView textView;
        public AppCompatTextView headerView;
        public ImageButton editButton, shareButton;

        public ItemViewHolder(View view, int viewType) {
            super(view);
            switch(viewType){
                case HEADER:
                    headerView = view.findViewById(R.id.tv_card_big);
                    break;
                case ITEM:
                    // The card, the edit button and the share button share this one handler, which
                    // tells them apart by view tag.
                    view.setOnClickListener(this);
                    cardView = view.findViewById(R.id.card_view);
                    textView = view.findViewById(R.id.tv_ThekerText);
                    editButton = view.findViewById(R.id.ib_card_edit);
                    shareButton = view.findViewById(R.id.b_share_via_whatsapp);

                    editButton.setOnClickListener(this);
                    shareButton.setOnClickListener(this);
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // Only tagged views act, so a tap on an untagged view does nothing.
            if (listener != null && v.getTag() != null) {
                int index = getAdapterPosition();
                // The listener must be the AthkaryFragment, or this cast throws.
                AthkaryFragment fragment = (AthkaryFragment) listener;
                String tag = v.getTag().toString();

                // The tag "shareWhats" shares the entry's text; any other tag opens the edit
                // dialog for that index.
                if (tag.equals("shareWhats")) {
                    String text = AthkarListAdapter.items.get(index);
                    AppUtils.shareToWhatsApp(text, "أذكار");
                } else {
                    Dialog.DialogBuilderOptions options = new Dialog.DialogBuilderOptions(fragment.requireActivity());
                    options.title(R.string.input_edit).titleGravity = Alignment.START;
                    options.customView(R.layout.dialog_add_athkary, true)
                            .positiveText(R.string.submit_edit)
                            .negativeText(R.string.input_negative)
                            .neutralText(R.string.delete)
                            .onPositive = new EditDialogClickListener(fragment, index);

                    options.onNeutral = new DeleteDialogClickListener(fragment, index);
                    Dialog dialog = new Dialog(options);

                    // Each tap overwrites these fragment fields with the views of the newest
                    // dialog.
                    fragment.positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
                    fragment.inputField = dialog.builder.customView.findViewById(R.id.et_dialog_add_edit);


                    // The text is set before the watcher is attached, so filling in the current
                    // entry does not trigger it.
                    fragment.inputField.setText(AthkarListAdapter.items.get(index));
                    // add a listener to et content changes
                    fragment.inputField.addTextChangedListener(new EditTextWatcher(fragment));
                    dialog.show();

                    // the positive button starts disabled
                    fragment.positiveButton.setEnabled(false);
                }

            }
        }
    }


    /**
     * Empty marker; ItemViewHolder casts it to AthkaryFragment before use.
     */
    public interface ClickListener {
    }
}
