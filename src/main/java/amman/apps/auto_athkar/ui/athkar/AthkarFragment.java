/*
 * Shows one list of athkar texts as cards in a single-column RecyclerView, with a header caption
 * and a banner ad; an index saved in shared preferences picks the list. onCreate builds the list
 * from a string array and a matching row of repeat counts. onCreateView wires the adapter and the
 * scroll, layout and activity listeners, each handed this fragment. The options menu changes the
 * card text size. That size is read from storage on create and written back on pause, so zoom
 * carries over to the next time the fragment is created.
 */
package amman.apps.auto_athkar.ui.athkar;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import ammanify.apps.auto_athkar.R;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import unnamed.ActionBarMenuHelper;
import unnamed.ActivityHelper;
import unnamed.ActivityStateListener;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.AthkarCardAdapter;
import unnamed.Alignment;
import unnamed.Dialog;
import unnamed.DialogListener;
import unnamed.FragmentClickListener;
import unnamed.GlobalLayoutListener;
import unnamed.RecyclerScrollListener;
import unnamed.ThikrItem;
import unnamed.VibrateSettings;

public class AthkarFragment extends Fragment
{


	/**
	 * Static, so the list is shared by all instances and replaced whole by each onCreate.
	 */
	public static ArrayList<ThikrItem> athkarList;
	public RecyclerView recyclerView;
	public View headerTop;
	public RelativeLayout header;
	public RelativeLayout.LayoutParams headerLayoutParams;
	public String paralex = "";
	public AppCompatTextView paralexText;
	public int scrollOffset;
	public int maxHeaderHeight = 70;
	public int headerHeight = 50;
	public float headerAlpha;
	public int scrollStep = 100;
	public int textSize = 24;
	public AthkarCardAdapter athkarAdapter;
	public int athkarIndex;
	public GridLayoutManager gridLayoutManager;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The same index picks the string array, the repeat-count row and the header caption in
		// onCreateView, so those three tables must line up.
		athkarIndex = App.storage.sharedPrefs.getInt("ALL_ATHKAR_ACTIVITY_INTENT_EXTRAS", 0);
		textSize = App.storage.getInt(AppConstants.fontSizeKey);
		athkarList = new ArrayList<>();
		// Each repeat count comes from repeatCountTable[athkarIndex][i], so that row needs at
		// least as many entries as the string array, or the loop throws.
		for (int i = 0; i
				< getResources().getStringArray(AppConstants.arrayResIds[athkarIndex])
				.length; i++)
		{
			String zekr
					= getResources().getStringArray(AppConstants.arrayResIds[athkarIndex])[i];
			int repeat = AppConstants.repeatCountTable[athkarIndex][i];
			ThikrItem thikrItem = new ThikrItem(zekr, repeat,
					App.appContext.getString(R.string.thker_faeda));
			athkarList.add(thikrItem);
		}
		// The zoom dialog shows on every creation while the stored flag is false; this class never
		// sets the flag and hands the positive button to DialogListener.
		if (!App.storage.getBoolean("TellingUsersAboutZooming"))
		{
			//If Not aware of new Feature:
			FragmentActivity context = requireActivity();
			Dialog.DialogBuilderOptions builder
					= new Dialog.DialogBuilderOptions(context);
			builder.title = "خاصية تكبير الخط";
			builder.content(
					"يمكنكم الآن تكبير وتصغير الخط من القائمة العلوية, شكل المجهر");
			builder.contentGravity = builder.titleGravity = Alignment.END;
			builder.positiveText = "حسناً";
			DialogListener dialogListener
					= new DialogListener(this);

			builder.onPositive = dialogListener;
			builder.show();
		}
		Log.d("devlog", "athkar create?>");
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{

		View rootView = inflater.inflate(R.layout.fragment_athkar, container, false);
		// Needed so the host calls onCreateOptionsMenu and onOptionsItemSelected for this
		// fragment.
		setHasOptionsMenu(true);

		paralex = App.appContext.getResources().getStringArray(R.array.array_athkar_home)[athkarIndex];

		recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_home);
		header = (RelativeLayout) rootView.findViewById(R.id.home_header);
		headerTop = rootView.findViewById(R.id.home_header_top);
		paralexText = (AppCompatTextView) rootView.findViewById(R.id.tv_paralex);
		paralexText.setText(paralex);
		headerLayoutParams = (RelativeLayout.LayoutParams) headerTop.getLayoutParams();
		recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
		recyclerView.setHasFixedSize(true);

		// One span, so the grid lays the cards out as a vertical list.
		gridLayoutManager = new GridLayoutManager(requireActivity(), 1);
		recyclerView.setLayoutManager(gridLayoutManager);

		// The adapter gets the starting textSize here; the zoom items later change its textSize
		// field directly.
		athkarAdapter =
				new AthkarCardAdapter(athkarList, requireActivity(), paralex,
						textSize);
		recyclerView.setAdapter(athkarAdapter);

		recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
				new GlobalLayoutListener(this, recyclerView));

		ActivityHelper.registerCallback(requireActivity(),
				new ActivityStateListener(this));


		AdView mAdView = rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);

		FloatingActionButton fab = rootView.findViewById(R.id.fabInAd);
		fab.setImageResource(R.drawable.img_scroll_down);
		AppUtils.resetBottomSheet(1.0f);
		FragmentClickListener fragmentClickListener = new FragmentClickListener(this);
		fab.setOnClickListener(fragmentClickListener);

		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// Clearing first removes items added by the activity or earlier fragments, so only this
		// fragment's menu shows.
		menu.clear();
		FragmentActivity activity = requireActivity();
		ActionBarMenuHelper actionBarMenuHelper
				= new ActionBarMenuHelper(activity, inflater);
		actionBarMenuHelper.inflate(
				R.menu.main_nofcm_vibrate, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId())
		{
			case R.id.action_vibrate:
				VibrateSettings.toggle();
				break;
			// Zoom steps by 4 and stays within 16 to 60, so 58 becomes 62 and is cut to 60;
			// notifyDataSetChanged then rebinds every card with the new size.
			case R.id.action_zoomin:
				textSize = textSize + 4;
				if (textSize > 60)
					textSize = 60;

				athkarAdapter.textSize = textSize;
				athkarAdapter.notifyDataSetChanged();
				break;
			case R.id.action_zoomout:
				textSize = textSize - 4;
				if (textSize < 16)
					textSize = 16;
				athkarAdapter.textSize = textSize;
				athkarAdapter.notifyDataSetChanged();
				break;
			case R.id.action_share:
				AppUtils.shareApp(requireActivity());
				break;
			case R.id.action_rate:
				AppUtils.rateApp(requireActivity());
				break;
			case R.id.action_suggest:
				AppUtils.showSuggestDialog(requireActivity());
				break;
			case R.id.action_suggest1:
				AppUtils.showSuggestDialog(requireActivity());
				break;
			case R.id.action_facebook:
				AppUtils.openFacebookPage(requireActivity());
				break;
			default:
				break;
		}

		// Returning false for every item, handled or not, lets the event go on to other handlers.
		return false;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MainActivity.setFabMode(false);

	}

	@Override
	public void onPause()
	{
		super.onPause();
		// The size saved here is what onCreate reads the next time the fragment is created.
		App.storage.putInt(AppConstants.fontSizeKey,
				textSize);
	}

}
