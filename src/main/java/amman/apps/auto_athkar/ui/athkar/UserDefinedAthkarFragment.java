/*
 * Shows one user group's athkar as countdown cards and lets the user add, edit and delete them.
 * The lists live in UserAthkarAdapter's static fields: loadAthkar refills athkarList from storage.
 * Each add, save or delete reloads that list, changes it, writes it back under athkarKey, then
 * makes the same change to athkarItems and tells the adapter. The add dialog's inputs are kept in
 * fields so checkDialog and dialogThker can read them later. The text size is read in onCreate and
 * stored again in onPause.
 */
package amman.apps.auto_athkar.ui.athkar;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import ammanify.apps.auto_athkar.R;
import unnamed.ActionBarMenuHelper;
import unnamed.Alignment;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.AthkarScrollListener;
import unnamed.Dialog;
import unnamed.DialogAction;
import unnamed.UserAthkarAdapter;
import unnamed.RepeatWatcher;
import unnamed.ThikrItem;
import unnamed.TitleWatcher;
import unnamed.VibrateSettings;

/**
 * One of the user's groups: its athkar (stored under the group's key, item 0 under the header),
 * counted down on the screen only; the FAB adds a dhikr, a card's edit button edits or deletes it.
 */
public class UserDefinedAthkarFragment extends Fragment implements UserAthkarAdapter.AthkarClickListener {
    /**
     * Static, and set again from storage in every onCreate; it becomes the header's text.
     */
    public static String listTitle;
    public View dialogButton;
    public TextInputEditText titleInput, repeatInput, faedaInput;
    public int scrollOffset, headerHeight = 50, initialHeaderHeight = 70;
    public float headerAlpha;
    public RelativeLayout.LayoutParams headerLayoutParams;
    public View header, headerTopView;
    public RecyclerView recyclerView;
    public UserAthkarAdapter adapter;
    /**
     * The 24 is overwritten in onCreate by the stored size, then changed only by the zoom items.
     */
    public int textSize = 24;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The size saved by the last onPause, so the cards reopen at the size the user left them.
        textSize = App.storage.getInt(AppConstants.fontSizeKey);
        // The title is read from a storage key, not from fragment arguments, so whatever the
        // opening screen wrote there is shown.
        listTitle = App.storage.getString("USER_DEFINED_ATHKAR_ACTIVITY_INTENT_EXTRAS_TITLE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_athkary, container, false);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        recyclerView = rootView.findViewById(R.id.recyclerView_home);
        header = rootView.findViewById(R.id.home_header);
        headerTopView = rootView.findViewById(R.id.home_header_top);
        // A cast to RelativeLayout params, so the header's top view has to sit inside a
        // RelativeLayout.
        headerLayoutParams = (RelativeLayout.LayoutParams) headerTopView.getLayoutParams();
        ((TextView) rootView.findViewById(R.id.tv_paralex)).setText(listTitle);
        recyclerView.addOnScrollListener(new AthkarScrollListener(this));
        // A grid of one column: one card per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 1));
        // the cards get their own copy of the list: their counts go down but are never stored
        loadAthkar();
        ArrayList<ThikrItem> shown = UserAthkarAdapter.athkarList;
        loadAthkar();
        // The cards are built on the list kept from the first load, using the stored text size;
        // card clicks come back to this fragment through listener.
        adapter = new UserAthkarAdapter(shown, textSize);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /** The group's stored athkar in UserAthkarAdapter.athkarList, with the header's item 0. */
    public static void loadAthkar() {
        UserAthkarAdapter.loadUserAthkar();
        // An empty group still gets an item 0, because position 0 belongs to the header. Without
        // it, the first dhikr added would take the header's place.
        if (UserAthkarAdapter.athkarList.isEmpty()) {
            UserAthkarAdapter.athkarList.add(new ThikrItem("", 0, ""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainActivity's fab is static and shared with other screens, which change its mode. So
        // each resume sets its icon, mode and click back to adding a dhikr.
        MainActivity.fab.setImageResource(R.drawable.img_add);
        MainActivity.setFabMode(true);
        MainActivity.fab.setOnClickListener(v -> showAddDialog());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the zoomed size on leaving; onCreate reads it the next time.
        App.storage.putInt(AppConstants.fontSizeKey, textSize);
    }

    public void showAddDialog() {
        Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(requireActivity());
        builder.title(R.string.input_add_thker);
        builder.titleGravity = Alignment.START;
        builder.customView(R.layout.dialog_athkar_muslim_add_thker_group, true);
        builder.positiveText(R.string.save);
        builder.negativeText(R.string.input_negative);
        // Save runs addThker, which reads the three inputs fetched below through dialogThker.
        builder.onPositive = (dialog, which) -> addThker();
        Dialog dialog = new Dialog(builder);
        dialogButton = dialog.getActionButton(DialogAction.POSITIVE);
        // The inputs are kept in fields so checkDialog and dialogThker can read them after this
        // method returns.
        titleInput = (TextInputEditText) dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_title);
        repeatInput = (TextInputEditText) dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_repeat);
        faedaInput = (TextInputEditText) dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_faeda);
        // Both watchers receive this fragment, which gives them its inputs and checkDialog.
        titleInput.addTextChangedListener(new TitleWatcher(this));
        repeatInput.addTextChangedListener(new RepeatWatcher(this));
        dialog.show();
        // Save starts off, since an empty dialog has neither a text nor a count.
        dialogButton.setEnabled(false);
    }

    /** The dialog's button is on while the dhikr has a text and a whole repeat count. */
    public void checkDialog() {
        // The title is trimmed for this check only. The repeat must be 1 to 6 digits and nothing
        // else: "12" passes, while " 12", "-3" and "1234567" fail. At most 999999 keeps parseInt
        // in dialogThker inside int range.
        dialogButton.setEnabled(titleInput.getText().toString().trim().length() > 0
                && repeatInput.getText().toString().matches("[0-9]{1,6}"));
    }

    /** The dhikr as written in the dialog; an empty benefit takes the default one. */
    public ThikrItem dialogThker() {
        // Only the benefit is trimmed; the title is stored exactly as typed.
        String faeda = faedaInput.getText().toString().trim();
        return new ThikrItem(titleInput.getText().toString(), Integer.parseInt(repeatInput.getText().toString()),
                faeda.isEmpty() ? getString(R.string.thker_faeda) : faeda);
    }

    public void addThker() {
        // Reloads the stored group first, so the list written back is built from what loadAthkar
        // reads, plus the new dhikr.
        loadAthkar();
        // dialogThker is called once per list, so the stored list and athkarItems each get their
        // own ThikrItem object.
        UserAthkarAdapter.athkarList.add(dialogThker());
        App.storage.putList(UserAthkarAdapter.athkarKey, UserAthkarAdapter.athkarList);
        UserAthkarAdapter.athkarItems.add(dialogThker());
        // The new item is last, at size - 1. For example, with the header's item and three athkar
        // it is inserted at 3.
        adapter.notifyItemInserted(UserAthkarAdapter.athkarItems.size() - 1);
    }

    /**
     * position is the adapter position and is used unchanged as the index in both lists, counting
     * the header's item 0.
     */
    public void saveThker(int position) {
        loadAthkar();
        UserAthkarAdapter.athkarList.set(position, dialogThker());
        App.storage.putList(UserAthkarAdapter.athkarKey, UserAthkarAdapter.athkarList);
        UserAthkarAdapter.athkarItems.set(position, dialogThker());
        adapter.notifyItemChanged(position);
    }

    /**
     * Removes at the same index from the stored list and from athkarItems; after the notify, the
     * later cards shift up by one.
     */
    public void deleteThker(int position) {
        loadAthkar();
        UserAthkarAdapter.athkarList.remove(position);
        App.storage.putList(UserAthkarAdapter.athkarKey, UserAthkarAdapter.athkarList);
        UserAthkarAdapter.athkarItems.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops the items left by another screen's menu before this one is inflated.
        menu.clear();
        new ActionBarMenuHelper(requireActivity(), inflater).inflate(R.menu.main_nofcm_vibrate, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_zoomin || id == R.id.action_zoomout) {
            // steps of 4 sp, between 16 and 60
            textSize = Math.max(16, Math.min(60, textSize + (id == R.id.action_zoomin ? 4 : -4)));
            // The new size goes to the adapter and every card is rebound.
            adapter.textSize = textSize;
            adapter.notifyDataSetChanged();
        } else if (id == R.id.action_vibrate) {
            VibrateSettings.toggle();
        } else if (id == R.id.action_share) {
            AppUtils.shareApp(requireActivity());
        } else if (id == R.id.action_rate) {
            AppUtils.rateApp(requireActivity());
        } else if (id == R.id.action_suggest || id == R.id.action_suggest1) {
            AppUtils.showSuggestDialog(requireActivity());
        } else if (id == R.id.action_facebook) {
            AppUtils.openFacebookPage(requireActivity());
        }
        // Returns false for every item, so this method never reports an item as consumed.
        return false;
    }
}
