package unnamed;

import amman.apps.auto_athkar.App;

import ammanify.apps.auto_athkar.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The masbaha list: one card per tasbeeh with its text and target count. Only the user's own
 * tasbeehs (typeUserAdded) show the tagged edit button; a tap on the card opens the counter.
 */
public class MasbahaAdapter extends RecyclerView.Adapter<MasbahaAdapter.CardViewHolder> {
    public static ArrayList<MasbahaItem> items;
    public static ItemListener itemListener;

    public MasbahaAdapter(ArrayList<MasbahaItem> items) {
        MasbahaAdapter.items = items;
    }

    /** Stores the user's tasbeehs; the built-in ones come from the resources. */
    public static void saveItems() {
        ArrayList<MasbahaItem> userItems = new ArrayList<>();
        for (MasbahaItem item : items) {
            if (item.type == AppConstants.typeUserAdded) {
                userItems.add(item);
            }
        }
        App.storage.putList(AppConstants.userAddedMasbahaListKey, userItems);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(ErrorLogger.inflate(parent, R.layout.list_item_card_masbaha, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        MasbahaItem item = items.get(position);
        holder.text.setText(item.name);
        holder.count.setText(String.valueOf(item.count));
        holder.edit.setVisibility(item.type == AppConstants.typeUserAdded ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Called with the tapped view (the edit button carries a tag) and the item's values. */
    public interface ItemListener {
        void onClick(View v, int adapterPosition, int masbahaType, int repeatCount, String tasbeehText, String faeda);
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView text;
        public final TextView count;
        public final View edit;

        public CardViewHolder(View v) {
            super(v);
            text = v.findViewById(R.id.tv_ThekerText);
            count = v.findViewById(R.id.tv_card_type);
            edit = v.findViewById(R.id.ib_card_edit);
            v.findViewById(R.id.card_view).setOnClickListener(this);
            edit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || itemListener == null) {
                return;
            }
            MasbahaItem item = items.get(pos);
            itemListener.onClick(v, pos, item.type, item.count, item.name, item.description);
        }
    }
}
