/*
 * Row i shows fragment.names[shown.get(i)] and fragment.meanings[shown.get(i)], so the two arrays
 * must share one indexing and cover every index in shown. The row count is the size of shown, so
 * changing which rows appear means changing that list.
 */
package unnamed;

import amman.apps.auto_athkar.ui.names.NamesFragment;

import ammanify.apps.auto_athkar.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The names screen's rows: a name and its meaning, for the given indices of the names arrays. */
public class NamesAdapter extends RecyclerView.Adapter<NamesAdapter.NameViewHolder> {
    public final NamesFragment fragment;
    public final ArrayList<Integer> shown;

    public NamesAdapter(NamesFragment fragment, ArrayList<Integer> shown) {
        this.fragment = fragment;
        this.shown = shown;
    }

    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameViewHolder(ErrorLogger.inflate(parent, R.layout.list_item_name, parent, false));
    }

    @Override
    public void onBindViewHolder(NameViewHolder holder, int position) {
        // For example, with shown = [4, 0], row 0 shows name and meaning 4, and row 1 shows entry
        // 0.
        holder.name.setText(fragment.names[shown.get(position)]);
        holder.meaning.setText(fragment.meanings[shown.get(position)]);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static class NameViewHolder extends RecyclerView.ViewHolder {
        public final TextView name, meaning;

        public NameViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            meaning = view.findViewById(R.id.tv_name_meaning);
        }
    }
}
