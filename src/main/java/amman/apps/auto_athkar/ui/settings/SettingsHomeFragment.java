/*
 * Builds a settings grid: a RecyclerView with a two-column GridLayoutManager holding a blank
 * header entry followed by one card per string in the array_settings_home resource, each paired by
 * index with a reminder icon and colored for night or day mode. The scroll listener and span-size
 * lookup both receive the fragment itself, so they can reach its public view and scroll fields. On
 * resume it takes over the activity's shared floating button, and its options menu dispatches
 * app-wide actions.
 */
package amman.apps.auto_athkar.ui.settings;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.FirstTimeActivity;
import amman.apps.auto_athkar.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ammanify.apps.auto_athkar.R;
import unnamed.Alignment;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ActionBarMenuHelper;
import androidx.core.content.ContextCompat;
import unnamed.Dialog;
import unnamed.HomeAdapter;
import unnamed.HomeFabClickListener;
import unnamed.HomeItem;
import unnamed.SettingsScrollListener;
import unnamed.SettingsDialogListener;
import unnamed.SettingsSpanSizeLookup;

public class SettingsHomeFragment extends Fragment {

    public View rootView;
    public ArrayList<HomeItem> items;
    public HomeAdapter adapter;
    public View headerTop;
    public RelativeLayout header;
    /**
     * These fields are public so the helpers handed this fragment can read and write them;
     * scrollRatio and scrollOffset start at zero, and this class never changes them or reads
     * maxHeaderHeight or headerExpandOffset.
     */
    public float scrollRatio;
    public RelativeLayout.LayoutParams headerTopLayoutParams;
    public RecyclerView recyclerView;
    public int scrollOffset;
    public int maxHeaderHeight = 70;
    public int headerExpandOffset = 50;

    public SettingsHomeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first means the menu holds only main_nofcm's entries after this call.
        menu.clear();
        new ActionBarMenuHelper(requireActivity(), inflater).inflate(R.menu.main_nofcm, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, the fragment receives neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_athkar_home, container, false);
        TextView tv = rootView.findViewById(R.id.tv_paralex);
        tv.setText("بإمكانك تعديل أوقات التنبيه هنا");
        items = new ArrayList<>();
        String[] itemsHeaders = requireActivity().getResources().getStringArray(R.array.array_settings_home);
        int itemsHeadersLength = itemsHeaders.length;
        // Position 0 is a placeholder header with empty text, so string i of the array lands at
        // adapter position i + 1; for example, the first string is at position 1.
        HomeItem headerItem = new HomeItem("");
        items.add(headerItem);
        HomeItem item;
        // Both branches build the same cards and differ only in the background and line colors.
        // The icon array is indexed with the same i, so it needs at least as many entries as the
        // string array, or the loop throws ArrayIndexOutOfBoundsException.
        if (App.getInstance().nightMode) {
            for (int i = 0; i < itemsHeadersLength; i++) {
                item = new HomeItem(
                        ContextCompat.getColor(App.appContext, R.color._backgroundCardColor_dark),
                        ContextCompat.getColor(App.appContext, R.color._lineColor_dark),
                        itemsHeaders[i],
                        AppConstants.reminderNotificationIcons[i]
                        );
                items.add(item);
            }
        } else {
            for (int i = 0; i < itemsHeadersLength; i++) {
                item = new HomeItem(
                        ContextCompat.getColor(App.appContext, R.color._backgroundCardColor),
                        ContextCompat.getColor(App.appContext, R.color._lineColor),
                        itemsHeaders[i],
                        AppConstants.reminderNotificationIcons[i]
                );
                items.add(item);
            }
        }
        recyclerView = rootView.findViewById(R.id.recyclerView_home);
        header = rootView.findViewById(R.id.home_header);
        headerTop = rootView.findViewById(R.id.home_header_top);
        // The cast assumes home_header_top's parent is a RelativeLayout; the params are kept in a
        // public field.
        headerTopLayoutParams = (RelativeLayout.LayoutParams) headerTop.getLayoutParams();
        recyclerView.addOnScrollListener(new SettingsScrollListener(this));
        // Tells the RecyclerView that adapter content changes never change its own size, so it can
        // skip relaying itself out.
        recyclerView.setHasFixedSize(true);
        // Two columns; the span size of each position comes from SettingsSpanSizeLookup, which is handed
        // this fragment.
        GridLayoutManager layoutManager = new GridLayoutManager(SettingsHomeFragment.this.requireActivity(), 2);
        layoutManager.setSpanSizeLookup(new SettingsSpanSizeLookup(SettingsHomeFragment.this));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(items);
        recyclerView.setAdapter(adapter);
        // The notice dialog appears on every view creation while the stored flag reads false; this
        // method never sets the flag, so the dialog keeps appearing until other code stores true.
        if (!App.storage.getBoolean("TellingUsersAboutSimpli")) {
            Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(requireActivity());
            builder.title = "تنبيهات بطريقة أسهل";
            builder.content("قمنا بتبسيط التحكم بتنبيهات الصباح والمساء, قم بإختيار المنبه واختار الوقت بالداخل");
            // The chained assignment aligns both the title and the content to the end side.
            builder.contentGravity = builder.titleGravity = Alignment.END;
            builder.positiveText = "حسناً";
            builder.onPositive = new SettingsDialogListener(this);
            builder.show();
        }
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle button activities
        int itemID = item.getItemId();
        // Ids not listed do nothing, and action_suggest and action_suggest1 share one handler. The
        // method returns false in every case.
        switch (itemID) {
            case R.id.action_facebook :
                AppUtils.openFacebookPage(requireActivity());
                break;
            case R.id.action_fcm :
                // Navigates through the activity's static NavController to the reminders home
                // destination, with no arguments or options.
                MainActivity.navController.navigate(R.id.nav_reminders_home, null, null);
                break;
            case R.id.action_rate :
                AppUtils.rateApp(requireActivity());
                break;
            case R.id.action_share :
                AppUtils.shareApp(requireActivity());
                break;
            case R.id.action_suggest :
            case R.id.action_suggest1 :
                AppUtils.showSuggestDialog(requireActivity());
                break;
            case R.id.action_about :
                startActivity(new Intent(requireActivity(), FirstTimeActivity.class));
                break;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainActivity.fab is one static button shared by fragments, so each resume reassigns its
        // icon, mode and click handler to this fragment's versions.
        MainActivity.fab.setImageResource(R.drawable.ic_your_list);

        MainActivity.setFabMode(false);
        MainActivity.fab.setOnClickListener(new HomeFabClickListener(this));
    }
}
