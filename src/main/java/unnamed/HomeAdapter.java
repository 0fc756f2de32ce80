package unnamed;

import amman.apps.auto_athkar.MainActivity;

import ammanify.apps.auto_athkar.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The grid of the home screen and of the reminder settings screen: the header row (the Hijri date on
 * home, blank on settings) at position 0, then one card per item. A card tap opens its screen.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<HomeItem> items;

    public HomeAdapter(ArrayList<HomeItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(viewType == 0 ? R.layout.list_item_home_header : R.layout.list_item_home_card, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeItem item = items.get(position);
        if (position == 0) {
            TextView date = holder.itemView.findViewById(R.id.tvHomeDate);
            date.setText(item.title == null ? "" : item.title);
            return;
        }
        ((CardView) holder.itemView).setCardBackgroundColor(item.backgroundColor);
        holder.itemView.findViewById(R.id.vHomeCardLine).setBackgroundColor(item.lineColor);
        ((TextView) holder.itemView.findViewById(R.id.tvHomeCardTitle)).setText(item.title);
        ((ImageView) holder.itemView.findViewById(R.id.ivHomeCardIcon)).setImageResource(item.iconRes);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCard(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Opens the screen of the card at the position: on the settings screen (array_settings_home's order) the
     * automatic athkar card opens its screen and the reminder cards the reminders list; elsewhere MainActivity.homeNavIds[position].
     * Ids without a screen (nav_quran_home, nav_quran_reader, nav_calendar) are caught as MainActivity does.
     */
    public static void openCard(int position) {
        try {
            NavDestination current = MainActivity.navController.getCurrentDestination();
            int id;
            if (current != null && current.getId() == R.id.nav_settings_home)
                id = position == 1 ? R.id.nav_auto_athkar : R.id.nav_reminders_home;
            else
                id = MainActivity.homeNavIds[position];
            MainActivity.navController.navigate(id, null, null);
        } catch (Exception e) {
            ErrorLogger.logWarning(e);
        }
    }
}
