/*
 * Lists tasbeeh phrases and lets the user open one for counting or edit it. onCreateView builds
 * the list from a string array of built-in phrases (count 33, built-in type) and appends
 * user-added items read from App.storage. It binds the list to a RecyclerView through
 * MasbahaAdapter, whose static itemListener routes taps to dispatchMasbahaClick and then to
 * handleMasbahaClick. A tapped view that has a tag opens showEditDialog, which writes the edited
 * item into the static MasbahaAdapter.items list and saves it. Other taps store the phrase and
 * count under keys that TasbeehFragment reads, then navigate there. onResume takes over the
 * activity's shared floating button for adding phrases.
 */
package amman.apps.auto_athkar.ui.masbaha;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;

import ammanify.apps.auto_athkar.R;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import unnamed.AddThkerDialogClickListener;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.CrashReporter;
import unnamed.Dialog;
import unnamed.DialogAction;
import unnamed.DeleteConfirmListener;
import unnamed.ErrorLogger;
import androidx.fragment.app.FragmentActivity;
import unnamed.ActionBarMenuHelper;
import unnamed.Alignment;
import unnamed.InterpolatedItemAnimator;
import unnamed.MasbahaAdapter;
import unnamed.MasbahaItem;
import unnamed.MasbahaScrollListener;

public class MasbahaHomeFragment extends Fragment {
    public int maxHeaderHeight = 70;
    public int headerHeight = 50;
    public float scrollRatio;
    public RecyclerView recyclerView;
    public MasbahaAdapter adapter;
    public ArrayList<MasbahaItem> items;
    public RelativeLayout.LayoutParams headerLayoutParams;
    public RelativeLayout headerLayout;
    public View headerTopView;
    public int scrollOffset;
    public TextView titleView;
    public View rootView;
    public GridLayoutManager layoutManager;
    public View positiveButton;

    /**
     * These dialog views are replaced each time showEditDialog runs, and the text watchers read
     * them through these fields, so they always point at the most recently opened dialog.
     */
    public TextInputEditText titleInput;
    public TextInputEditText repeatInput;
    public TextInputEditText faedaInput;


    /**
     * Entry point used by the adapter listener; masbahaType is accepted but not passed on.
     */
    public static void dispatchMasbahaClick(MasbahaHomeFragment f, View v, int itemPosition, int repeatCount, String tasbeehText, int masbahaType, String faeda) {
        f.handleMasbahaClick(v, itemPosition, repeatCount, tasbeehText, faeda);
    }


    /**
     * The delete is left to DeleteConfirmListener, which receives the fragment and the position;
     * nothing is attached to the negative button.
     */
    public static void confirmDelete(MasbahaHomeFragment f, int itemPosition) {
        Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(f.requireActivity());
        builder.title(R.string.dialog_delete_tasbeeh);
        builder.content(R.string.dialog_delete_tasbeeh_contents);
        builder.titleGravity = builder.contentGravity = Alignment.START;
        builder.positiveText(R.string.agree);
        builder = builder.negativeText(R.string.disagree);
        builder.onPositive = new DeleteConfirmListener(f, itemPosition);
        builder.show();
    }

    /**
     * Opens the editor prefilled with text, repeatCount and faeda. Save replaces the item at
     * position, and the neutral button asks for confirmation before deleting it.
     */
    public final void showEditDialog(String text, final int position, int repeatCount, String faeda) {
        Dialog.DialogBuilderOptions builderOptions = new Dialog.DialogBuilderOptions(requireActivity());
        builderOptions.title(R.string.dialog_edit_tasbeeh_thker);
        builderOptions.titleGravity = Alignment.START;
        builderOptions.customView(R.layout.dialog_athkar_muslim_add_thker_group, true);
        builderOptions.positiveText(R.string.save);
        builderOptions = builderOptions.negativeText(R.string.input_negative);
        builderOptions = builderOptions.neutralText(R.string.dialog_delete);
        builderOptions.onPositive = new Dialog.DialogCallback() {
            @Override
            public void onClick(Dialog dialog, DialogAction which) {
                if (!titleInput.toString().equals("")) {
                    MasbahaItem item = new MasbahaItem();
                    item.name = titleInput.getText().toString();
                    try {
                        // An empty, non-numeric or out-of-int-range count, such as "" or "abc",
                        // becomes 33 and is reported.
                        item.count = Integer.parseInt(repeatInput.getText().toString());
                    } catch (NumberFormatException e) {
                        item.count = 33;
                        CrashReporter.getInstance().report(e);
                    }
                    // Edited items are stored as typeUserAdded, while built-in items are typeBuiltIn.
                    item.type = AppConstants.typeUserAdded;
                    // An empty description falls back to the default thker_faeda string.
                    if (faedaInput.getText().length() < 1)
                        item.description = (App.appContext.getString(R.string.thker_faeda));
                    else
                        item.description = faedaInput.getText().toString();
                    // The shared static list is replaced first, so the adapter and saveItems both
                    // see the edited item.
                    MasbahaAdapter.items.set(position, item);
                    // Only the changed row is refreshed.
                    adapter.notifyItemChanged(position);
                    MasbahaAdapter.saveItems();
                }
            }
        };
        builderOptions.onNeutral = new Dialog.DialogCallback() {
            @Override
            public void onClick(Dialog dialog, DialogAction which) {
                confirmDelete(MasbahaHomeFragment.this, position);
            }
        };
        Dialog dialog = new Dialog(builderOptions);
        // The views are fetched from the built dialog before it is shown, so the watchers below
        // can reference them through the fields.
        positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
        titleInput = dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_title);
        repeatInput = dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_repeat);
        faedaInput = dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_faeda);
        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is enabled only when the trimmed title has at least 3 characters and the
                // repeat field is non-empty. For example, "ab" keeps it off, while "abc" with "33"
                // turns it on.
                positiveButton.setEnabled(s.toString().trim().length() > 2 && repeatInput.getText().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        repeatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                positiveButton.setEnabled(titleInput.getText().toString().trim().length() > 2 && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
        // The button is disabled after show and before prefilling; the setText calls below fire
        // the watchers, which decide the final state.
        positiveButton.setEnabled(false); // disabled by default
        titleInput.setText(text);
        final String s = "" + repeatCount;
        // A null faeda is shown as an empty field.
        final String f = faeda == null ? "" : faeda;
        // The repeat field is filled after the title, so its watcher sees both final values; "" +
        // repeatCount is never empty, so the result depends on the title's length.
        repeatInput.setText(s);
        faedaInput.setText(f);
    }

    public final void handleMasbahaClick(View v, final int pos, int repeatCount, String tasbeehText, String faeda) {
        try {
            // A tagged view means edit mode: it opens the editor instead of the counter.
            if (v.getTag() != null) {
                showEditDialog(tasbeehText, pos, repeatCount, faeda);
                return;
            }
            // The text and count reach the counter screen through storage, not navigation
            // arguments (null is passed); TasbeehFragment reads these same keys in onCreateView.
            App.storage.putString("MASBAHA_ACTIVITY_INTENT_EXTRAS_MASBAHA_TEXT", tasbeehText);
            App.storage.putInt("MASBAHA_ACTIVITY_INTENT_EXTRAS_MASBAHA_REPEAT_COUNT", repeatCount);
            MainActivity.navController.navigate(R.id.nav_tasbeeh, null, null);
        } catch (Exception e) {
            // Any exception from the dialog, storage or navigation is logged and the tap is
            // dropped.
            ErrorLogger.logError(e, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The menu is cleared before inflating main_nofcm, so only that menu's items remain.
        menu.clear();
        FragmentActivity hostActivity = requireActivity();
        ActionBarMenuHelper helper = new ActionBarMenuHelper(hostActivity, inflater);
        helper.inflate(R.menu.main_nofcm, menu);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The list is rebuilt on every view creation with built-ins first, so user-added items
        // start at index athkar.length, for example at 10 when the array holds 10 phrases.
        items = new ArrayList<>();
        final String[] athkar;
        final FragmentActivity activity = requireActivity();
        Resources resources = activity.getResources();
        athkar = resources.getStringArray(R.array.Array_Masbaha);
        for (int i = 0; i < athkar.length; i++) {
            MasbahaItem item = new MasbahaItem();
            item.name = athkar[i];
            item.count = 33;
            item.type = AppConstants.typeBuiltIn;
            item.description = getString(R.string.tasbee7_fa2da);
            items.add(item);
        }
        // If reading the saved list fails, the error is logged and only the built-in items are
        // shown.
        try {
            final ArrayList<MasbahaItem> items1 = App.storage
                    .getList(AppConstants.userAddedMasbahaListKey, MasbahaItem.class);
            for (int i = 0; i < items1.size(); i++) {
                final MasbahaItem x = items1.get(i);
                items.add(x);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, e);
        }
        rootView = inflater.inflate(R.layout.fragment_athkary, container,
                false);
        // This call is needed for onCreateOptionsMenu to be invoked for this fragment.
        setHasOptionsMenu(true);
        recyclerView = rootView.findViewById(R.id.recyclerView_home);


        headerLayout = rootView.findViewById(R.id.home_header);
        headerTopView = rootView.findViewById(R.id.home_header_top);
        titleView = rootView.findViewById(R.id.tv_paralex);
        titleView.setText("قائمة التسابيح");

        // The header views and their layout params are kept in public fields, so
        // MasbahaScrollListener, which is given this fragment, can reach them.
        headerLayoutParams = (RelativeLayout.LayoutParams) headerTopView.getLayoutParams();
        recyclerView.addOnScrollListener(new MasbahaScrollListener(this));

        recyclerView.setHasFixedSize(true);
        // A grid with a single column.
        layoutManager = new GridLayoutManager(requireActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        final InterpolatedItemAnimator itemAnimator = new InterpolatedItemAnimator(
                new OvershootInterpolator(1f));
        recyclerView.setItemAnimator(itemAnimator);
        adapter = new MasbahaAdapter(items);
        final MasbahaAdapter.ItemListener listener =
                new MasbahaAdapter.ItemListener() {
                    @Override
                    public void onClick(View v, int adapterPosition, int masbahaType, int repeatCount, String tasbeehText, String faeda) {
                        dispatchMasbahaClick(MasbahaHomeFragment.this, v, adapterPosition, repeatCount, tasbeehText,
                                masbahaType, faeda);
                    }
                };
        // The listener is static, so the most recently created fragment receives all item taps.
        MasbahaAdapter.itemListener = listener;
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_share:
                AppUtils.shareApp(requireActivity());
                break;
            case R.id.action_rate:
                AppUtils.rateApp(requireActivity());
                break;
            case R.id.action_suggest:
            case R.id.action_suggest1:
                AppUtils.showSuggestDialog(requireActivity());
                break;
            case R.id.action_facebook:
                AppUtils.openFacebookPage(requireActivity());
                break;
        }
        // Returns false for every id, whether handled or not.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The floating button is shared through MainActivity, and TasbeehFragment.onResume calls
        // setFabMode(false). So this screen sets the icon, the mode and the listener again each
        // time it resumes.
        MainActivity.fab.setImageResource(R.drawable.img_add);
        MainActivity.setFabMode(true);
        MainActivity.fab.setOnClickListener(new AddThkerDialogClickListener(this));
    }

}
