/*
 * Builds the home screen: a two-column grid whose first cell is today's Hijri date and whose other
 * cards come from the array_home titles, over a background gradient chosen by the hour or by night
 * mode, and an analogue clock whose hands animate to the current time one second after setup.
 * onCreateView fills the items list, then setupClocks finds the RecyclerView, attaches the scroll
 * listener that fades and shrinks the header, sets the adapter and posts the clock animation. When
 * two integers stored in shared preferences differ, a longer list with user-added entries replaces
 * the adapter. Menu picks and a share dialog lead to AppUtils, Telegram and navigation.
 */
package amman.apps.auto_athkar.ui.home;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.FirstTimeActivity;
import amman.apps.auto_athkar.MainActivity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import ammanify.apps.auto_athkar.R;
import rm.com.clocks.ClockImageView;

import unnamed.AppConstants;
import unnamed.AthkarItem;
import unnamed.HomeAdapter;
import unnamed.HomeItem;
import unnamed.HomeSpanSizeLookup;
import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.CrashReporter;
import unnamed.ErrorLogger;
import unnamed.HomeTelegramClickListener;
import unnamed.HomeDialogListener;
import unnamed.HomeFacebookClickListener;
import unnamed.HomeRateClickListener;
import unnamed.HomeShareClickListener;
import unnamed.HomeSuggestClickListener;
import unnamed.AppUtils2;
import unnamed.RealmSession;
import unnamed.ActionBarMenuHelper;
import unnamed.RealmBase;
import unnamed.RealmConfig;
import unnamed.ClockDrawable;
import unnamed.ClockConstants;
import unnamed.ClockUpdateListener;
import unnamed.NightModeToggleTask;
import unnamed.HomeClockTask;
import unnamed.HomeFabClickListener;

public class HomeFragment extends Fragment {

    public ClockImageView clockImage;
    public ImageView homeBackground, gradientBackground;

    public View rootView;
    public RecyclerView recyclerView;
    public HomeAdapter adapter;
    public ArrayList<HomeItem> items;

    public View headerTopView;
    /**
     * Running sum of every scroll dy. setupHeaderScroll does not reset it, so it carries over when
     * the listener is re-added.
     */
    public int scrollOffset;
    /**
     * Header-top height at zero scroll, in layout-param units (pixels); the listener subtracts
     * scrollOffset / 4 from it.
     */
    public int maxHeaderHeight = 70;
    public RelativeLayout headerLayout;
    public float headerAlpha;
    /**
     * The starting 50 only lasts until the first scroll event, which overwrites it.
     */
    public int headerHeight = 50;
    public RelativeLayout.LayoutParams headerTopParams;
    /**
     * Both stamps are read from shared preferences in onCreateView; equal values keep the plain
     * list, different values build the extended list.
     */
    public int currentStamp;
    public int storedStamp;

    public static boolean headerAnimationEnabled = true;
    /**
     * Set by showShareDialog and kept on the fragment, which each of the dialog's listeners
     * receives.
     */
    public AlertDialog shareDialog;
    public AlertDialog.Builder dialogBuilder;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.clear();
        // MainActivity.menuId picks the menu resource, so the activity decides which menu the home
        // screen shows.
        new ActionBarMenuHelper(requireActivity(), inflater).inflate(MainActivity.menuId, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        
        // The header text is day, three spaces, Arabic month name, three spaces, year.
        UmmalquraCalendar calendar = new UmmalquraCalendar();
        String date;
        try {
            date = calendar.get(Calendar.DAY_OF_MONTH)
                    + "   " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, new Locale("ar"))
                    + "   " + calendar.get(Calendar.YEAR);
        } catch (Exception e) {

            // This failure is reported to CrashReporter rather than ErrorLogger. The literal "2"
            // takes the month's place between the same three-space gaps.
            e.printStackTrace();
            CrashReporter.getInstance().report(e);
            date = calendar.get(Calendar.DAY_OF_MONTH)
                    + "   2"
                    + "   " + calendar.get(Calendar.YEAR);
        }
        items = new ArrayList<>();
        int[] backgroundColors = AppConstants.flatColorsGroup1;
        int[] lineColor = AppConstants.flatColorsGroup2;
        int[] iconRes = AppConstants.imageIcons;
        // Both keys default to 0, so if neither was ever written the stamps match and only the
        // plain list is shown.
        storedStamp = App.storage.sharedPrefs.getInt("_rfcx", 0);
        String[] titles = requireActivity().getResources().getStringArray(R.array.array_home);
        int size = titles.length;
        currentStamp = App.storage.sharedPrefs.getInt("_dxdq", 0);
        // The date item goes in first, and setupClocks' span lookup gives position 0 both columns.
        items.add(new HomeItem(date));
        // Night mode picks the dark card and line colours. Each title i takes
        // notificationIcons[i], so notificationIcons needs at least as many entries as array_home,
        // or indexing throws ArrayIndexOutOfBoundsException.
        if (App.getInstance().nightMode) {
            for (int i = 0; i < size; i++) {
                HomeItem item = new HomeItem(ContextCompat.getColor(App.appContext, R.color._backgroundCardColor_dark),
                        ContextCompat.getColor(App.appContext, R.color._lineColor_dark),
                        titles[i],
                        AppConstants.notificationIcons[i]);
                items.add(item);
            }
        } else {
            for (int i = 0; i < size; i++) {
                HomeItem item = new HomeItem(ContextCompat.getColor(App.appContext, R.color._backgroundCardColor),
                        ContextCompat.getColor(App.appContext, R.color._lineColor),
                        titles[i],
                        AppConstants.notificationIcons[i]);
                items.add(item);
            }
        }

        // Both branches call setupClocks first; the equal branch stops there and shows items.
        if (currentStamp == storedStamp) {
            /*ALL Same*/
            setupClocks(rootView);
        } else {
            /*Some Are Changed*/
            setupClocks(rootView);
            new UmmalquraCalendar();
            ArrayList<HomeItem> changedItems = new ArrayList<>();
            int[] groupBackgrounds = AppConstants.flatColorsGroup1;
            int[] groupLines = AppConstants.flatColorsGroup2;
            int[] groupIcons = AppConstants.imageIcons;
            String[] changedTitles = requireActivity().getResources().getStringArray(R.array.array_home);
            int changedSize = changedTitles.length;
            // The date row takes position 0 in this list.
            changedItems.add(new HomeItem(date));
            // The titles are added three times, so this list holds 1 + 3 × changedSize items (for
            // 5 titles that is 16), then the user's added groups.
            for (int i = 0; i < changedSize; i++) {
                // The first copy of the titles uses barColors[0] and [1] with notificationIcons;
                // the next two copies use index 2 of flatColorsGroup1 and flatColorsGroup2 with
                // imageIcons[i], so imageIcons must also cover the title count.
                changedItems.add(new HomeItem(ContextCompat.getColor(App.appContext, AppConstants.barColors[0]),
                        ContextCompat.getColor(App.appContext, AppConstants.barColors[1]),
                        changedTitles[i],
                        AppConstants.notificationIcons[i]));
            }
            for (int i = 0; i < changedSize; i++) {
                changedItems.add(new HomeItem(ContextCompat.getColor(App.appContext, groupBackgrounds[2]),
                        ContextCompat.getColor(App.appContext, groupLines[2]),
                        changedTitles[i],
                        groupIcons[i]));
            }
            int[] moreBackgrounds = AppConstants.flatColorsGroup1;
            int[] moreLines = AppConstants.flatColorsGroup2;
            int[] moreIcons = AppConstants.imageIcons;
            for (int i = 0; i < changedSize; i++) {
                changedItems.add(new HomeItem(ContextCompat.getColor(App.appContext, moreBackgrounds[2]),
                        ContextCompat.getColor(App.appContext, moreLines[2]),
                        changedTitles[i],
                        moreIcons[i]));
            }
            // Each stored user entry is given the bar colours and the n_newadded icon, then
            // appended as one more card after the three title groups; an empty list adds nothing.
            ArrayList<AthkarItem> addedItems = App.storage.getList(AppConstants.userAddedAthkarListKey, AthkarItem.class);
            for (int i = 0; i < addedItems.size(); i++) {
                AthkarItem added = addedItems.get(i);
                added.backgroundColor = ContextCompat.getColor(App.appContext, AppConstants.barColors[0]);
                added.lineColor = ContextCompat.getColor(App.appContext, AppConstants.barColors[1]);
                added.iconRes = R.drawable.n_newadded;
                changedItems.add(new HomeItem(added.backgroundColor, added.lineColor, added.title, added.iconRes));
            }
            RealmConfig config = new RealmConfig.Builder(RealmBase.defaults).build();
            RealmSession.register(config);
            setupHeaderScroll(recyclerView, rootView);

            recyclerView.setHasFixedSize(true);
            // This replaces the layout manager set in setupClocks, so on this path span sizes come
            // from HomeSpanSizeLookup, which receives the fragment, not from the positions 0, 1
            // and 4 rule.
            GridLayoutManager manager = new GridLayoutManager(requireActivity(), 2);
            RealmConfig layoutConfig = new RealmConfig.Builder(RealmBase.defaults).build();
            manager.setSpanSizeLookup(new HomeSpanSizeLookup(this));
            recyclerView.setLayoutManager(manager);
            RealmConfig clockConfig = new RealmConfig.Builder(RealmBase.defaults).build();
            Calendar instance = Calendar.getInstance();
            // The hour goes into a one-element array and is passed with the Calendar to
            // HomeClockTask, which is posted one second later, as in setupClocks.
            int[] hourHolder = {instance.get(Calendar.HOUR_OF_DAY)};
            instance.get(Calendar.MINUTE);
            RealmSession.register(clockConfig);
            // The hour is the same one setupClocks just used, so the background it sets is the
            // same too.
            applyBackgroundForHour(hourHolder[0]);
            new Handler().postDelayed(new HomeClockTask(this, hourHolder, instance), 1000);
            RealmSession.unregister(config);
            RealmSession.register(layoutConfig);
            // The adapter built by setupClocks is swapped for one over changedItems, so on this
            // path the grid shows the extended list.
            adapter = new HomeAdapter(changedItems);
            recyclerView.setAdapter(adapter);
            RealmSession.register(layoutConfig);
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
      
        super.onCreate(savedInstanceState);

    }

    /**
     * For each scroll event, dy is added to scrollOffset. Then alpha = 1 − offset/400, raised to
     * at least 0.1, and height = maxHeaderHeight − offset/4 in integer division, raised to at
     * least 2. For example, offset 200 gives alpha 0.5 and height 70 − 50 = 20; offset 400 gives
     * alpha 0, raised to 0.1, and height 70 − 100, raised to 2.
     */
    public final void setupHeaderScroll(RecyclerView recyclerView, View rootView) {
        headerLayout = rootView.findViewById(R.id.home_header);
        headerTopView = rootView.findViewById(R.id.home_header_top);
        headerTopParams = (RelativeLayout.LayoutParams) headerTopView.getLayoutParams();
        // The changed path calls this again after setupClocks: one listener, so dy is added once.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollOffset += dy;
                headerAlpha = 1.0f - (scrollOffset / 400.0f);
                if (headerAlpha < 0.1f)
                    headerAlpha = 0.1f;

                headerHeight = maxHeaderHeight - (scrollOffset / 4);
                if (headerHeight < 2)
                    headerHeight = 2;
                headerTopParams.height = headerHeight;
                // An exception from setting alpha or layout params is logged, so one failed update
                // doesn't end the scroll callback.
                try {
                    headerLayout.setAlpha(headerAlpha);
                    headerTopView.setLayoutParams(headerTopParams);
                } catch (Exception exception) {
                    ErrorLogger.logError(exception, exception);
                }
            }
        });
    }

    /**
     * Positions 0, 1 and 4 span both columns and the rest take one each. With the date at 0, the
     * first title is full width, the next two sit side by side, the fourth is full width, and
     * later cards pair up.
     */
    public final void setupClocks(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView_home);
        setupHeaderScroll(recyclerView, rootView);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(requireActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0 || position == 1 || position == 4) ? 2 : 1;
            }
        });

        recyclerView.setLayoutManager(manager);
        adapter = new HomeAdapter(items);
        recyclerView.setAdapter(adapter);
        homeBackground = rootView.findViewById(R.id.home_background);

        gradientBackground = rootView.findViewById(R.id.gradientBackGround);
        clockImage = rootView.findViewById(R.id.clocks);

        // Hour and minute are read now and captured by the runnable, so the hands show the time of
        // setup, not the time one second later when it runs.
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minutes = instance.get(Calendar.MINUTE);
        applyBackgroundForHour(hour);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Animate the clock hands from their current angles to the given time
                ClockImageView clock = HomeFragment.this.clockImage;
                ClockDrawable clockHand = clock.clockDrawable;

                // A running animation is cancelled first, so two animations don't drive the hands
                // at once.
                if (clockHand.isRunning()) {
                    clockHand.currentAnimator.cancel();
                }
                // floorMod keeps hour and minute non-negative and below hourUnit and minuteUnit.
                clockHand.hours = AppUtils2.floorMod(hour, ClockConstants.hourUnit);
                int minute = AppUtils2.floorMod(minutes, ClockConstants.minuteUnit);
                clockHand.minutes = minute;
                int hoursValue = clockHand.hours;
                // totalMinutes is hours × minuteUnit + minutes, built from the wrapped values.
                clockHand.totalMinutes = hoursValue * ClockConstants.minuteUnit + minute;
                float startHourAngle = clockHand.hourAngle;
                float startMinuteAngle = clockHand.minuteAngle;
                float hourTarget = AppUtils2.getAngleOffset(hoursValue, minute);
                float minuteTarget = AppUtils2.getAngleForIndex(clockHand.minutes);
                // The deltas are measured from where the hands are now, and ClockUpdateListener
                // gets each hand's start angle and delta to move across.
                float hourDelta = hourTarget - clockHand.hourAngle;
                float minuteDelta = minuteTarget - clockHand.minuteAngle;
                ValueAnimator animator = clockHand.animator;
                animator.addUpdateListener(new ClockUpdateListener(clockHand, startHourAngle, hourDelta, startMinuteAngle, minuteDelta));
                animator.start();
            }
        }, 1000);
    }

    /**
     * Night mode takes priority over the hour. Otherwise the hour (0–23) falls into bands 5–6,
     * 7–8, 9–16, 17–18 and 19–21, each with its own top-to-bottom two-colour gradient; any other
     * hour (22–4) gets the same colours as night mode. For example, hour 12 falls in 9–16. In
     * every branch the solid homeBackground colour equals the gradient's top colour.
     */
    public final void applyBackgroundForHour(int hour) {
        /* Gradient Background */
        GradientDrawable gradientDrawable;
        if (App.getInstance().nightMode) {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{-15259601, -16777216});
            homeBackground.setBackgroundColor(-15259601);
        } else if (hour >= 5 && hour <= 6) {/*Fagr H5*/
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{-6568467, -10256744});
            homeBackground.setBackgroundColor(-6568467);
        } else if (hour >= 7 && hour <= 8) {/*soukrh H7*/
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{-7021576, -10580834});
            homeBackground.setBackgroundColor(-7021576);
        } else if (hour >= 9 && hour <= 16) {/*morning H9-16*/
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{-7876885, -11107178});
            homeBackground.setBackgroundColor(-7876885);
        } else if (hour >= 17 && hour <= 18) {/*Asrr 17&18*/
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{-1803692, -6988229});
            homeBackground.setBackgroundColor(-1803692);
        } else if (hour >= 19 && hour <= 21) {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{-15460270, -15921355});
            homeBackground.setBackgroundColor(-15460270);
        } else {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{-15259601, -16777216});
            homeBackground.setBackgroundColor(-15259601);
        }

        // A radius of 0 keeps square corners, so the gradient fills the view edge to edge.
        gradientDrawable.setCornerRadius(0f);
        gradientBackground.setBackground(gradientDrawable);
    }

    public final void openTelegram() {
        if (isPackageInstalled(requireActivity().getApplicationContext(), "org.telegram.messenger"))
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=" + "ExampleChannel")));
        else
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://t.me/" + "examplechannel")));

    }

    /**
     * Static entry point that calls openTelegram on the given fragment.
     */
    public static void openTelegramFrom(HomeFragment fragment) {
        fragment.openTelegram();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that is the only
     * false case; each such miss is also sent to CrashReporter.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            CrashReporter.getInstance().report(e);
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_telegram:
                openTelegram();
                break;
            case R.id.action_facebook:
                AppUtils.openFacebookPage(requireActivity());
                break;
            case R.id.action_rate:
                AppUtils.rateApp(requireActivity());
                break;
            case R.id.action_suggest:
            case R.id.action_suggest1:
                AppUtils.showSuggestDialog(requireActivity());
                break;
            case R.id.action_share:
                AppUtils.shareApp(requireActivity());
                break;
            case R.id.action_fcm:
                // Navigates through the activity's shared NavController to the settings
                // destination, with no arguments or options.
                MainActivity.navController.navigate(R.id.nav_settings_home, null, null);
                break;
            case R.id.action_about:
                startActivity(new Intent(requireActivity(), FirstTimeActivity.class));
                break;
            case R.id.action_night:
                // The Handler binds to the calling thread's looper, so the night-mode toggle runs
                // on the main thread after a 250 ms delay.
                new Handler().postDelayed(new NightModeToggleTask(this), 250);
                break;
        }
        // Returning false for every item leaves the selection open to other handlers too.
        return false;
    }

    /**
     * A new builder and view are made on every call. The layout is inflated with no parent because
     * the dialog supplies its own. Each of the five rows, and the negative button, gets a listener
     * that holds the fragment.
     */
    public static void showShareDialog(final HomeFragment homeFragment) {
        homeFragment.dialogBuilder = new AlertDialog.Builder(homeFragment.requireActivity());
        LayoutInflater inflater = homeFragment.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_homefragment, null);
        homeFragment.dialogBuilder.setView(dialogLayout);
        LinearLayout shareLayout = dialogLayout.findViewById(R.id.llShare);
        LinearLayout suggestLayout = dialogLayout.findViewById(R.id.llSuggest);
        LinearLayout rateLayout = dialogLayout.findViewById(R.id.llRate);
        LinearLayout facebookLayout = dialogLayout.findViewById(R.id.llFacebook);
        LinearLayout telegramLayout = dialogLayout.findViewById(R.id.llTelegram);
        telegramLayout.setOnClickListener(new HomeTelegramClickListener(homeFragment));
        shareLayout.setOnClickListener(new HomeShareClickListener(homeFragment));
        suggestLayout.setOnClickListener(new HomeSuggestClickListener(homeFragment));
        rateLayout.setOnClickListener(new HomeRateClickListener(homeFragment));
        facebookLayout.setOnClickListener(new HomeFacebookClickListener(homeFragment));
        homeFragment.dialogBuilder.setNegativeButton("اخفاء", new HomeDialogListener(homeFragment));
        homeFragment.shareDialog = homeFragment.dialogBuilder.create();
        homeFragment.shareDialog.show();
    }

    @Override
    public void onResume() {
       
        super.onResume();
        // If setting the icon throws, the trace is printed and resume carries on, so the mode and
        // listener below are still set.
        try {
            MainActivity.fab.setImageResource(R.drawable.ic_main);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True puts the shared button in home mode; the Hijri screen passes false.
        MainActivity.setFabMode(true);
        MainActivity.fab.setOnClickListener(new HomeFabClickListener(this));
    }

}
