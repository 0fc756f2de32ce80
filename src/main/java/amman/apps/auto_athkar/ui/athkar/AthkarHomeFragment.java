/*
 * Shows a two-column grid of athkar groups built from one list held by the fragment: a full-width
 * header placeholder, then one read-only built-in card per string in a resource array, then the
 * user-added groups loaded from App.storage. The list is filled in onCreate, so it exists before
 * onCreateView hands it to AthkarAdapter. Typing in the toolbar search view swaps in a filtered
 * adapter. A card click either opens the edit dialog, when the clicked view carries a tag, or
 * stores navigation extras in App.storage and navigates. Saving an edit is handled by
 * SaveGroupListener, which reads groupNameInput from this fragment.
 */
package amman.apps.auto_athkar.ui.athkar;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import ammanify.apps.auto_athkar.R;
import unnamed.ActionBarMenuHelper;
import unnamed.AppConstants;
import unnamed.AthkarAdapter;
import unnamed.AthkarItem;
import unnamed.Alignment;
import androidx.core.content.ContextCompat;
import unnamed.DeleteGroupClickListener;
import unnamed.Dialog;
import unnamed.DialogAction;
import unnamed.ErrorLogger;
import androidx.fragment.app.FragmentActivity;
import unnamed.AthkarHomeScrollListener;
import unnamed.AddAthkarClickListener;
import unnamed.InterpolatedItemAnimator;

public class AthkarHomeFragment extends Fragment implements SearchView.OnQueryTextListener {
    public int scrollOffset;
    public int maxHeaderHeight = 70, headerHeight = 50;
    public float headerAlpha;

    /**
     * Set by showEditGroupDialog for the dialog currently open and read by SaveGroupListener when
     * Save is pressed, so it only refers to the most recently built dialog.
     */
    public TextInputEditText groupNameInput;
    public View positiveButton;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public AthkarAdapter adapter;
    /**
     * Master list: index 0 is the header placeholder, then built-in groups in resource order, then
     * user-added groups. Search builds new lists from it without changing it.
     */
    public ArrayList<AthkarItem> athkarItems;

    public View headerTop;
    public RelativeLayout header;
    public TextInputEditText searchInput;
    public RelativeLayout.LayoutParams headerLayoutParams;
    public View headerBottom;
    public AppCompatTextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        athkarItems = new ArrayList<>();
        int[] colorGroup1 = AppConstants.flatColorsGroup1;
        int[] colorGroup2 = AppConstants.flatColorsGroup2;
        String[] titles = requireActivity().getResources().getStringArray(R.array.array_athkar_home);
        int[] icons = AppConstants.imageIcons;
        int itemsCount = titles.length;

        // The empty-titled item at position 0 becomes the full-width header cell; the span lookup
        // in onCreateView gives position 0 both columns.
        AthkarItem headerItem = new AthkarItem("");
        athkarItems.add(headerItem);

        // Night mode only changes the card and line colours; both loops build otherwise identical
        // items. Each built-in item gets index i, so the third title has index 2 but sits at list
        // position 3 because of the header. AppConstants.notificationIcons needs at least as many
        // entries as the title array, or indexing throws.
        if (App.getInstance().nightMode) {
            for (int i = 0; i < itemsCount; i++) {
                AthkarItem item = new AthkarItem(ContextCompat.getColor(App.appContext,
                        R.color._backgroundCardColor_dark),
                        ContextCompat.getColor(App.appContext, R.color._lineColor_dark),
                        AppConstants.notificationIcons[i], AppConstants.typeBuiltIn,
                        i, titles[i], "readOnly");
                athkarItems.add(item);
            }
        } else {
            for (int i = 0; i < itemsCount; i++) {
                AthkarItem item = new AthkarItem(ContextCompat.getColor(App.appContext,
                        R.color._backgroundCardColor),
                        ContextCompat.getColor(App.appContext, R.color._lineColor),
                        AppConstants.notificationIcons[i], AppConstants.typeBuiltIn,
                        i, titles[i], "readOnly");
                athkarItems.add(item);
            }
        }
        // A failure while loading user groups is logged, and the built-in cards are still shown.
        try {
            loadGroups();
        } catch (Exception ex) {
            ErrorLogger.logWarning(ex);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inf) {
        MenuItem searchView;
        menu.clear();
        FragmentActivity activity = requireActivity();
        ActionBarMenuHelper menuHelper = new ActionBarMenuHelper(activity, inf);

        menuHelper.setIconColor(R.color.white);

        menuHelper.inflate(R.menu.names_search_menu, menu);

        searchView = menu.findItem(R.id.menu_search);

        SearchView sv = (SearchView) searchView.getActionView();
        if (sv != null) {
            sv.setOnQueryTextListener(this);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_athkar_home, container, false);
        recyclerView = view.findViewById(R.id.recyclerView_home);

        header = view.findViewById(R.id.home_header);
        headerTop = view.findViewById(R.id.home_header_top);

        titleText = view.findViewById(R.id.tv_paralex);
        titleText.setText("قائمة أذكار المسلم");

        // The cast assumes home_header_top sits in a RelativeLayout; any other parent would throw
        // ClassCastException.
        headerLayoutParams = (RelativeLayout.LayoutParams) headerTop.getLayoutParams();

        recyclerView.addOnScrollListener(new AthkarHomeScrollListener(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new InterpolatedItemAnimator(new OvershootInterpolator(1f)));
        gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
        // the header item at position 0 spans both columns
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, position 0 returns 2 and fills a row alone, while positions 1 and 2
                // return 1 and share the next row.
                return position == 0 ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new AthkarAdapter(athkarItems, "");
        // listener is a static field on AthkarAdapter, so clicks from any AthkarAdapter instance,
        // including the filtered ones built during search, reach the fragment that assigned it
        // last.
        AthkarAdapter.listener = new AthkarAdapter.AthkarAdapterListener() {
            @Override
            public void onItemClick(int position, AthkarItem item, View v, int viewType, String key) {
                handleItemClick(AthkarHomeFragment.this, item, v, position, viewType, key);
            }
        };
        recyclerView.setAdapter(adapter);
        // Without this call onCreateOptionsMenu is not invoked and the search item never appears.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Rebuilds the list on each keystroke, matching on title concatenated with label. A new
        // header placeholder is added only for a non-empty query. For an empty query contains("")
        // is true for every item, so the original header and all cards come back through the loop
        // instead.
        ArrayList<AthkarItem> filteredModelList = new ArrayList<>();

        if (s != null && !s.equals(""))
            filteredModelList.add(new AthkarItem(""));

        for (int i = 0; i < athkarItems.size(); i++) {
            final AthkarItem model = athkarItems.get(i);
            final String text = model.title + model.label;
            if (text.contains(s)) {
                filteredModelList.add(athkarItems.get(i));
            }
        }

        requireActivity();
        // A new adapter is set for each query, so the field adapter keeps pointing at the
        // unfiltered one.
        recyclerView.setAdapter(new AthkarAdapter(filteredModelList, s));
        // The FAB is hidden while AthkarAdapter.searchActive is true and shown otherwise.
        if (AthkarAdapter.searchActive)
            MainActivity.setFabMode(false);
        else {
            MainActivity.setFabMode(true);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The FAB is shared through MainActivity's static fields, so each resume resets its icon,
        // visibility and click listener for this screen.
        MainActivity.fab.setImageResource(R.drawable.img_add);
        MainActivity.setFabMode(true);
        MainActivity.fab.setOnClickListener(new AddAthkarClickListener(this));

    }

    /**
     * Only asks for confirmation; the group is deleted only if the user agrees, through
     * DeleteGroupClickListener with the given key and position.
     */
    public static void confirmDeleteGroup(AthkarHomeFragment fragment, int position, String key) {
        Dialog.DialogBuilderOptions builder =
                new Dialog.DialogBuilderOptions(fragment.requireActivity());
        builder.title(R.string.dialog_delete_athkargroup_title);
        builder.content(R.string.dialog_delete_athkargroup_conent);
        builder.titleGravity = Alignment.START;
        builder.contentGravity = Alignment.START;
        builder.positiveText(R.string.agree);
        builder.negativeText(R.string.disagree);
        builder.onPositive = new DeleteGroupClickListener(fragment, key, position);
        builder.show();
    }

    /**
     * Builds the edit dialog and stores its positive button and input in fields that the text
     * watcher and SaveGroupListener use. The neutral button leads to the delete confirmation for
     * the same key and position.
     */
    public void showEditGroupDialog(AthkarItem item, String oldItemName, int position, String key) {

        Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(requireActivity());
        builder.title(R.string.dialog_edit_group_title);
        builder.titleGravity = Alignment.START;
        builder.customView(R.layout.dialog_add_edit_one, true);
        builder.positiveText(R.string.save);
        builder.negativeText(R.string.input_negative);
        builder.neutralText(R.string.dialog_delete);
        builder.onPositive = new SaveGroupListener(this, item, position);
        builder.onNeutral = new Dialog.DialogCallback() {
            @Override
            public void onClick(Dialog dialog, DialogAction which) {
                confirmDeleteGroup(AthkarHomeFragment.this, position, key);
            }
        };

        Dialog addEditAthkerDialog = new Dialog(builder);
        positiveButton = addEditAthkerDialog.getActionButton(DialogAction.POSITIVE);
        groupNameInput = (TextInputEditText) addEditAthkerDialog.builder.customView.findViewById(R.id.et_dialog_add_edit);
        // The old name is set before the watcher is attached, so prefilling does not enable Save.
        groupNameInput.setText(oldItemName);
        groupNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is enabled only when the trimmed text is non-empty; for example, three
                // spaces keep it disabled.
                AthkarHomeFragment.this.positiveButton.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addEditAthkerDialog.show();
        // Disabled after show, so Save stays off until the user edits the prefilled name.
        positiveButton.setEnabled(false); // disabled by default
    }

    /**
     * Appends stored user groups after the built-ins and overwrites each one's colours and icon to
     * match the current theme, keeping the stored title, label and index. It only appends, so a
     * second call would add the groups again.
     */
    public final void loadGroups() {

        ArrayList<AthkarItem> groups = App.storage.getList(AppConstants.userAddedAthkarListKey, AthkarItem.class);
        for (int i = 0; i < groups.size(); i++) {
            AthkarItem item = groups.get(i);
            if (App.getInstance().nightMode) {
                item.backgroundColor = ContextCompat.getColor(App.appContext,
                        R.color._backgroundCardColor_dark);

                item.lineColor = ContextCompat.getColor(App.appContext, R.color._lineColor_dark);
                item.iconRes = R.drawable.n_newadded;
                athkarItems.add(item);
            } else {
                item.backgroundColor = ContextCompat.getColor(App.appContext, R.color._backgroundCardColor);
                item.lineColor = ContextCompat.getColor(App.appContext, R.color._lineColor);
                item.iconRes = R.drawable.n_newadded;
                athkarItems.add(item);
            }
        }
    }

    public static void handleItemClick(AthkarHomeFragment fragment, AthkarItem item, View view, int position, int viewType, String key) {
        try {
            // A tagged view opens the edit dialog with the item's current title as the prefill and
            // skips navigation. An exception while checking the tag is logged, and the click falls
            // through to navigation.
            if (view.getTag() != null) {
                fragment.showEditGroupDialog(item, item.title, position, key);
                return;
            }
        } catch (Exception ex) {
            ErrorLogger.logWarning(ex);
        }
        // Only typeBuiltIn and typeUserAdded react. Any other viewType does nothing.
        if (viewType == AppConstants.typeBuiltIn) {
            Log.d("xxd__", String.valueOf(position));
            // built-in groups are stored by index, not by key
            App.storage.putInt("ALL_ATHKAR_ACTIVITY_INTENT_EXTRAS", item.index);
            MainActivity.navController.navigate(R.id.nav_athkar, null, null);
        } else if (viewType == AppConstants.typeUserAdded) {
            // Navigation receives null arguments; the destination's key, title and list position
            // are passed through App.storage instead.
            MainActivity.navController.navigate(R.id.nav_user_defined_athkar, null, null);
            // user-defined groups are stored by their saved key
            App.storage.putString("USER_DEFINED_ATHKAR_ACTIVITY_INTENT_EXTRAS_KEY", key);
            App.storage.putString("USER_DEFINED_ATHKAR_ACTIVITY_INTENT_EXTRAS_TITLE", item.title);
            App.storage.putInt("USER_DEFINED_ATHKAR_ACTIVITY_CURRENT_POSISTION", position);
        }
    }
}
