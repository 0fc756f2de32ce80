/*
 * Shows athkar groups in a grid and reports card and edit-button clicks. The full list, the
 * listener and searchActive are static, so every adapter shares them. An empty query makes the
 * given list the full one when its contents differ; a search only shows the given list. Position 0
 * always binds as a header with no views. saveGroups stores only the user-added groups of the full
 * list.
 */
package unnamed;

import amman.apps.auto_athkar.App;

import ammanify.apps.auto_athkar.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The athkar groups grid: position 0 is the header spacer, then one card per group. The user's
 * groups (typeUserAdded) carry a tagged edit button. The full list is kept in items, and an empty query
 * shows it.
 */
public class AthkarAdapter extends RecyclerView.Adapter<AthkarAdapter.GroupViewHolder> {
    /**
     * The full group list, shared by all adapters; saveGroups and AddAthkarClickListener work on
     * it.
     */
    public static ArrayList<AthkarItem> items;
    public static AthkarAdapterListener listener;
    public static boolean searchActive;
    public final ArrayList<AthkarItem> shownItems;

    public AthkarAdapter(ArrayList<AthkarItem> list, String query) {
        // Static, so it is set again by every adapter built.
        searchActive = !query.isEmpty();
        // an empty query's copy holds the same groups as the full list, which stays the one shown
        if (!searchActive && !list.equals(items)) {
            items = list;
        }
        // A search's list still needs an entry at 0, since position 0 is always the header.
        shownItems = searchActive ? list : items;
    }

    /** Stores the user's groups, the typeUserAdded items of the full list. */
    public static void saveGroups() {
        ArrayList<AthkarItem> groups = new ArrayList<>();
        for (AthkarItem item : items) {
            if (item.type == AppConstants.typeUserAdded) {
                groups.add(item);
            }
        }
        App.storage.putList(AppConstants.userAddedAthkarListKey, groups);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, in search results as well.
        return position == 0 ? 0 : 1;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.list_item_athkar_group_header : R.layout.list_item_athkar_group;
        return new GroupViewHolder(ErrorLogger.inflate(parent, layout, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        if (position == 0) {
            // The header's holder finds no views, since its constructor returns first, so there is
            // nothing to bind.
            return;
        }
        AthkarItem item = shownItems.get(position);
        holder.cardView.setCardBackgroundColor(item.backgroundColor);
        holder.line.setBackgroundColor(item.lineColor);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
        // Only user groups show the edit button.
        holder.editButton.setVisibility(item.type == AppConstants.typeUserAdded ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardView cardView;
        public View line;
        public ImageView icon;
        public TextView title;
        public ImageButton editButton;

        public GroupViewHolder(View view, int viewType) {
            super(view);
            if (viewType == 0) {
                return;
            }
            cardView = view.findViewById(R.id.card_view);
            line = view.findViewById(R.id.v_group_line);
            icon = view.findViewById(R.id.iv_group_icon);
            title = view.findViewById(R.id.tv_group_title);
            editButton = view.findViewById(R.id.ib_card_edit);
            view.setOnClickListener(this);
            editButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is static, so whichever screen set it last receives the click.
            if (listener != null) {
                AthkarItem item = shownItems.get(getAdapterPosition());
                // v is passed so the listener can tell a card tap from the edit button; this
                // holder listens to both.
                listener.onItemClick(getAdapterPosition(), item, v, item.type, item.key);
            }
        }
    }

    public interface AthkarAdapterListener {
        void onItemClick(int position, AthkarItem item, View v, int viewType, String key);
    }
}
