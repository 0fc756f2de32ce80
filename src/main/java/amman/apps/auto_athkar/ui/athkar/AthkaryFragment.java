/*
 * Shows the user's own athkar as a single-column list with an adjustable font size. textSize is
 * read from App.storage in onCreate, handed to AthkarListAdapter in onCreateView, changed in steps
 * of 4 by the zoom menu items, and written back in onPause. Deletion runs through
 * confirmDeleteThker, whose agree action is AthkarDialogCallback. deleteThkerAt removes an entry
 * from the adapter's static item list, saves the list, and offers undo through a Snackbar, keeping
 * the removed text in deletedText.
 */
package amman.apps.auto_athkar.ui.athkar;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;

import android.os.Bundle;
import android.view.Gravity;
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

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import ammanify.apps.auto_athkar.R;
import unnamed.ActionBarMenuHelper;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.AthkarDialogCallback;
import unnamed.AthkarListAdapter;
import unnamed.AddThkerClickListener;
import unnamed.Alignment;
import unnamed.Dialog;
import unnamed.AthkaryScrollListener;
import unnamed.UndoClickListener;
import unnamed.VibrateSettings;

public class AthkaryFragment extends Fragment implements AthkarListAdapter.ClickListener {
    public View rootView;
    public int scrollOffset;
    public int maxHeaderHeight = 70, headerHeight = 50;
    public float headerAlpha;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public AthkarListAdapter adapter;
    public View headerTop, positiveButton;
    public RelativeLayout header;
    public TextInputEditText thkerInput;
    public RelativeLayout.LayoutParams headerLayoutParams;
    public View headerBottom;
    public TextView titleText;
    /**
     * Holds only the most recently deleted entry; a second delete overwrites it.
     */
    public CharSequence deletedText;
    public TextInputEditText inputField;

    /**
     * The default of 24 is replaced in onCreate by the size saved in App.storage.
     */
    public int textSize = 24;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        textSize = App.storage.getInt(AppConstants.fontSizeKey);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Zoom changes are kept only in memory until this save, so the size persists across visits
        // once the fragment pauses.
        App.storage.putInt(AppConstants.fontSizeKey, textSize);


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inf) {
        menu.clear();

        ActionBarMenuHelper menuHelper = new ActionBarMenuHelper(requireActivity(), inf);
        // Clearing first leaves only this fragment's menu items in the toolbar.
        menuHelper.inflate(R.menu.main_nofcm_vibrate, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_athkary, container, false);
        setHasOptionsMenu(true);


        recyclerView = rootView.findViewById(R.id.recyclerView_home);
        header = rootView.findViewById(R.id.home_header);
        headerTop = rootView.findViewById(R.id.home_header_top);

        titleText = rootView.findViewById(R.id.tv_paralex);
        titleText.setText("أذكاري");

        headerLayoutParams = (RelativeLayout.LayoutParams) headerTop.getLayoutParams();
        recyclerView.addOnScrollListener(new AthkaryScrollListener(this));
        recyclerView.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(requireActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The starting size is passed to the adapter here, and the zoom handlers later update
        // adapter.textSize directly.
        adapter = new AthkarListAdapter(textSize);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.fab.setImageResource(R.drawable.img_add);
        MainActivity.setFabMode(true);
        MainActivity.fab.setOnClickListener(new AddThkerClickListener(this));

    }

    public static void deleteThkerAt(AthkaryFragment fragment, int position) {
        // The text is captured before removal, and the same position goes to UndoClickListener.
        fragment.deletedText = AthkarListAdapter.items.get(position);

        AthkarListAdapter.items.remove(position);
        // notifyItemRemoved animates only the removed row instead of rebinding the whole list.
        fragment.adapter.notifyItemRemoved(position);
        Snackbar snackbar = Snackbar
                .make(fragment.rootView, App.appContext.getString(R.string.snack_bar_undo), Snackbar.LENGTH_LONG);
        snackbar.setAction(App.appContext.getString(R.string.snack_bar_undo_action), new UndoClickListener(fragment, position));
        TextView snackbarTextView = snackbar.getView().findViewById(R.id.snackbar_text);
        // Gravity.START follows the layout direction, so the text aligns to the right in
        // right-to-left layouts.
        snackbarTextView.setGravity(Gravity.START);
        snackbar.show();
        // The list is saved right after removal, while the undo Snackbar is still showing.
        AthkarListAdapter.saveItems();
    }

    public static void confirmDeleteThker(AthkaryFragment fragment, int position) {
        Dialog.DialogBuilderOptions builder =
                new Dialog.DialogBuilderOptions(fragment.requireActivity());
        builder.title(R.string.dialog_delete_thker);
        builder.content(R.string.dialog_delete_thker_contents);
        builder.titleGravity = Alignment.START;
        builder.contentGravity = Alignment.START;
        builder.positiveText(R.string.agree);
        builder.negativeText(R.string.disagree);
        builder.onPositive = new AthkarDialogCallback(fragment, position);
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for every item, including the ones it handles, so other handlers still see
        // the selection.
        switch (item.getItemId()) {
            case R.id.action_facebook: {
                AppUtils.openFacebookPage(requireActivity());
                break;
            }
            case R.id.action_suggest:
            case R.id.action_suggest1: {
                AppUtils.showSuggestDialog(requireActivity());
                break;
            }
            case R.id.action_share: {
                AppUtils.shareApp(requireActivity());
                break;
            }
            case R.id.action_rate: {
                AppUtils.rateApp(requireActivity());
                break;
            }
            case R.id.action_vibrate: {
                VibrateSettings.toggle();
                break;
            }
            case R.id.action_zoomin: {
                // The size stays between 16 and 60: for example, 56 becomes 60, and 60 would
                // become 64 but is clamped back to 60.
                textSize += 4;
                if (textSize > 60) {
                    textSize = 60;
                }
                adapter.textSize = textSize;
                // notifyDataSetChanged rebinds every row so all visible text picks up the new
                // size.
                adapter.notifyDataSetChanged();
                break;
            }
            case R.id.action_zoomout: {
                // For example, 20 becomes 16, and 16 would become 12 but is clamped back to 16.
                textSize -= 4;
                if (textSize < 16)
                    textSize = 16;

                adapter.textSize = textSize;
                adapter.notifyDataSetChanged();
                break;
            }
        }
        return false;
    }

}
