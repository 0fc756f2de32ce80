/*
 * Shows received push messages in a one-column RecyclerView under a header, with a banner ad and a
 * scroll button, and lets the user copy a message's text into two stored collections. onCreateView
 * passes this fragment to the scroll, global-layout and button listeners and sets it as the
 * adapter's card-action listener, so card buttons call back into this class. The two static
 * helpers read a list from App.storage, add one entry and write the list back under the same key.
 */
package amman.apps.auto_athkar.fcm;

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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import ammanify.apps.auto_athkar.R;
import unnamed.ActionBarMenuHelper;
import unnamed.ActivityHelper;
import unnamed.ActivityCallback;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.MasbahaItem;
import unnamed.FabClickListener;
import unnamed.FcmAdapter;
import unnamed.FcmMessageStore;
import unnamed.FcmScrollListener;
import unnamed.GlobalLayoutListener;

public class FCMFragment extends Fragment implements FcmAdapter.CardActionListener {
    public View headerTopView;
    public RelativeLayout headerLayout;
    public RecyclerView recyclerView;
    public TextView paralexText;
    public FcmAdapter adapter;
    public int scrollOffset;
    public AdView adView;
    public ArrayList<MasbahaItem> masbahaList;

    /**
     * This class's own methods never read or change these header values; they are public, and this
     * fragment is passed to the scroll, layout and button listeners.
     */
    public int initialHeaderHeight = 100;
    public int maxHeaderHeight = 70;
    public float headerScrollRatio;
    public int headerHeight = 50;
    public RelativeLayout.LayoutParams headerLayoutParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first, so items left by another screen are replaced by main_nofcm.
        menu.clear();
        FragmentActivity activity = requireActivity();
        ActionBarMenuHelper actionbar = new ActionBarMenuHelper(activity, inflater);
        actionbar.inflate(R.menu.main_nofcm, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fcm, container, false);

        // The message store is reset every time the view is created, before the adapter is built.
        FcmMessageStore.reset();

        setHasOptionsMenu(true);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_home);
        headerLayout = (RelativeLayout) rootView.findViewById(R.id.home_header);
        headerTopView = rootView.findViewById(R.id.home_header_top);
        paralexText = (TextView) rootView.findViewById(R.id.tv_paralex);
        paralexText.setText("آخر الرسائل ");

        // Held in a field so the same params object is available to change the header later.
        headerLayoutParams = (RelativeLayout.LayoutParams) headerTopView.getLayoutParams();

        recyclerView.addOnScrollListener(new FcmScrollListener(this));

        recyclerView.setHasFixedSize(false);
        // A grid with a span count of 1 places the items in a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);


        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, this.recyclerView));

        adapter = new FcmAdapter(requireActivity());
        // The listener is set before setAdapter, so card actions reach this fragment from the
        // first item shown.
        adapter.listener = this;

        recyclerView.setAdapter(adapter);

        ActivityHelper.registerCallback(requireActivity(), new ActivityCallback(requireActivity()));

        adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        FloatingActionButton inAdBarScrollToTopButton = (FloatingActionButton) rootView.findViewById(R.id.fabInAd);

        inAdBarScrollToTopButton.setImageResource(R.drawable.img_scroll_down);
        AppUtils.resetBottomSheet(1.0F);

        inAdBarScrollToTopButton.setOnClickListener(new FabClickListener(this));

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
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
        // Returns false for every item, handled or not, so the framework goes on dispatching the
        // selection to other handlers.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the activity's FAB mode is set to false each time this screen
        // comes back to the front.
        MainActivity.setFabMode(false);
    }

    /**
     * The placeholder or existing entry stays at index 0, and new text always goes to index 1, so
     * the newest entry comes first after it: an empty list becomes ["", content], and ["", a]
     * becomes ["", content, a].
     */
    public static void addToAthkary(FCMFragment fragment, String content) {
        ArrayList<String> list = new ArrayList<>();

        list = App.storage.getStringList(AppConstants.userDefinedAthkarKey);

        // A blank placeholder is added to an empty list so that index 1 is a valid insert
        // position.
        if (list.size() < 1) {
            list.add("");
        }

        list.add(1, content);

        App.storage.putStringList(AppConstants.userDefinedAthkarKey, list);

        AppUtils.showToast(fragment.getString(R.string.fcm_toast_add_to_athkary));
    }

    /**
     * Rebuilds the full counter list in fragment.masbahaList from the built-in string array, each
     * entry with count 33, followed by the stored user items. It then appends the new text with
     * count 3 and saves only the user-added entries. Built-in entries are never saved; with two
     * stored user items, the saved list grows to three, with the new one last.
     */
    public static void addToTasabeeh(FCMFragment fragment, String text) {
        fragment.masbahaList = new ArrayList<>();
        String[] array_tasabeeh = fragment.requireActivity().getResources().getStringArray(R.array.Array_Masbaha);
        MasbahaItem item;

        for (int i = 0; i < array_tasabeeh.length; i++) {
            item = new MasbahaItem();
            item.name = array_tasabeeh[i];
            item.count = 33;
            item.type = AppConstants.typeBuiltIn;
            item.description = fragment.getString(R.string.tasbee7_fa2da);
            fragment.masbahaList.add(item);
        }

        ArrayList<MasbahaItem> userData = App.storage.getList(AppConstants.userAddedMasbahaListKey, MasbahaItem.class);

        for (int i = 0; i < userData.size(); i++) {
            MasbahaItem athkar = userData.get(i);
            fragment.masbahaList.add(athkar);
        }

        item = new MasbahaItem();

        item.name = text;
        item.count = 3;
        item.type = AppConstants.typeUserAdded;
        item.description = App.appContext.getString(R.string.thker_faeda);

        fragment.masbahaList.add(fragment.masbahaList.size(), item);

        userData = new ArrayList<>();

        // Only items whose type equals typeUserAdded pass this filter; it drops the built-in
        // entries and any stored item with a different type.
        for (int i = 0; i < fragment.masbahaList.size(); i++) {
            item = fragment.masbahaList.get(i);
            if (item.type == AppConstants.typeUserAdded) {
                userData.add(item);
            }
        }

        App.storage.putList(AppConstants.userAddedMasbahaListKey, userData);

        AppUtils.showToast(fragment.getString(R.string.fcm_toast_add_to_tasabeeh));
    }
}
