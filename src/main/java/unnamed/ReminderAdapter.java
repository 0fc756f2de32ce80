/*
 * The rows live in static lists shared by every adapter instance, and each new adapter reloads
 * them from ReminderHomeFragment.reminderDb, replacing what an older instance shows. Binding turns
 * a Reminder into row text and an on/off icon; a tap stores its id and navigates to the edit
 * screen.
 */
package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.reminders.ReminderHomeFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ammanify.apps.auto_athkar.R;

/**
 * The rows of the reminder list, one per stored reminder. idMap maps each row position to its
 * reminder id; a tap on a row opens that reminder's edit screen.
 */
public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ViewHolder> {
    /**
     * Maps each row position to a reminder id for the rows loaded last; only loadReminders
     * rebuilds it.
     */
    public static HashMap<Integer, Integer> idMap = new HashMap<>();
    public static ArrayList<Reminder> reminders = new ArrayList<>();
    public final Context context;

    public ReminderAdapter(Context context) {
        this.context = context;
        // Clearing first keeps rows from an earlier load from piling up in the shared list.
        reminders.clear();
        reminders.addAll(loadReminders());
    }

    /** Every stored reminder, in row order; idMap is rebuilt for these rows. */
    public List<Reminder> loadReminders() {
        List<Reminder> all = ReminderHomeFragment.reminderDb.getAll();
        idMap.clear();
        for (int i = 0; i < all.size(); i++) {
            // Positions follow the id order of getAll, so ids 3 and 7 give {0→3, 1→7}.
            idMap.put(i, all.get(i).id);
        }
        return all;
    }

    /**
     * Only the in-memory list and the view change here. notifyItemRemoved animates the row out and
     * shifts later positions down by one.
     */
    public void removeAt(int position) {
        reminders.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.reminder_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Reminder reminder = reminders.get(position);
        holder.title.setText(reminder.title);
        holder.dateTime.setText(reminder.date + "  " + reminder.time);
        if ("true".equals(reminder.repeat)) {
            // With repeatCount "2" and repeatType "Day", this reads "Every 2 Day(s)".
            holder.repeat.setText("Every " + reminder.repeatCount + " " + reminder.repeatType + "(s)");
        } else {
            holder.repeat.setText(R.string.repeat_off);
        }
        // Comparing from the literal makes a null active flag show the off icon.
        holder.active.setImageResource("true".equals(reminder.active) ? R.drawable.ic_reminder_on : R.drawable.ic_reminder_off);
        // A new listener is set on every bind, so a recycled row opens the reminder it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is written before navigating, so it is already stored when the edit
                // screen opens.
                App.storage.putInt("Reminder_ID", reminder.id);
                MainActivity.navController.navigate(R.id.nav_edit_reminder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title, dateTime, repeat;
        public final ImageView active;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.reminder_row_title);
            dateTime = view.findViewById(R.id.reminder_row_date_time);
            repeat = view.findViewById(R.id.reminder_row_repeat);
            active = view.findViewById(R.id.reminder_row_active);
        }
    }
}
