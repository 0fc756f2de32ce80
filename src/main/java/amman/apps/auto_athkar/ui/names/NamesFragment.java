/*
 * Lists the names with their meanings and filters them as the search text changes. Names and
 * meanings are parallel string-array resources matched by index. onQueryTextChange collects the
 * matching indices and hands them to a new NamesAdapter. The in-layout scroll button moves by
 * scrollStep, which NamesLayoutListener sets once the list is laid out.
 */
package amman.apps.auto_athkar.ui.names;

import amman.apps.auto_athkar.MainActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import ammanify.apps.auto_athkar.R;
import unnamed.ActionBarMenuHelper;
import unnamed.NamesAdapter;
import unnamed.NamesLayoutListener;

/** The names of Allah with their meanings; the search filters them, the FAB scrolls down. */
public class NamesFragment extends Fragment implements SearchView.OnQueryTextListener {
    /** The scroll-down step, five eighths of the list's height once it is laid out. */
    public int scrollStep = 100;
    public RecyclerView recyclerView;
    /**
     * Matched by index: meanings[i] belongs to names[i], so meanings must be at least as long as
     * names.
     */
    public String[] names, meanings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_names, container, false);
        setHasOptionsMenu(true);
        names = getResources().getStringArray(R.array.array_names);
        meanings = getResources().getStringArray(R.array.array_names_meaning);
        ((TextView) rootView.findViewById(R.id.tv_paralex)).setText(R.string.names_title);
        recyclerView = rootView.findViewById(R.id.recyclerView_home);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Fills the list with every name before any search, since an empty query matches all of
        // them.
        onQueryTextChange("");
        // The listener gets both the fragment and the list, so scrollStep can be set once the list
        // has a height.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new NamesLayoutListener(this, recyclerView));
        FloatingActionButton fab = rootView.findViewById(R.id.fabInAd);
        fab.setImageResource(R.drawable.img_scroll_down);
        // scrollStep is read at click time, so the value set after layout is the one used.
        fab.setOnClickListener(v -> recyclerView.smoothScrollBy(0, scrollStep));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This screen uses its own button from its layout, so the activity's shared FAB is
        // switched off.
        MainActivity.setFabMode(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        new ActionBarMenuHelper(requireActivity(), inflater).inflate(R.menu.names_search_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // If the item has no action view, search is simply not wired.
        if (searchView != null) {
            searchView.setOnQueryTextListener(this);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // false leaves submit to the SearchView's default handling; the filtering already happens
        // while typing.
        return false;
    }

    /** Shows the names whose name or meaning contains the query (all for an empty one). */
    @Override
    public boolean onQueryTextChange(String query) {
        ArrayList<Integer> shown = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // contains is case-sensitive and matches anywhere in the text, so a query found only
            // in a meaning still shows that name.
            if (names[i].contains(query) || meanings[i].contains(query)) {
                shown.add(i);
            }
        }
        // A new adapter holding indices, not strings, is set on every change of the query.
        recyclerView.setAdapter(new NamesAdapter(this, shown));
        return false;
    }
}
