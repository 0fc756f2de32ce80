package amman.apps.auto_athkar;

import amman.apps.auto_athkar.floating_view.FloatingViewActivity;

import ammanify.apps.auto_athkar.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Set;

import unnamed.ActivityCallback;
import unnamed.ActivityHelper;
import unnamed.Alignment;
import unnamed.AnalyticsHelper;
import unnamed.AppBarConfig;
import unnamed.AppConstants;
import unnamed.AppInitializer;
import unnamed.AppUtils;
import unnamed.AthkarItem;
import unnamed.AutoAthkarDialogCallback;
import unnamed.BackStackListener;
import unnamed.BaseActivity;
import unnamed.ColorResolver;
import unnamed.CrashReporter;
import unnamed.DeepLinkRequest;
import unnamed.Destination;
import unnamed.DestinationGraph;
import unnamed.DestinationListener;
import unnamed.Dialog;
import unnamed.DialogButton;
import unnamed.DialogCallback;
import unnamed.DrawerHost;
import unnamed.ErrorLogger;
import unnamed.FallbackNavController;
import unnamed.FcmTopic;
import unnamed.FirebaseAppProvider;
import unnamed.HomeItem;
import unnamed.JsonConverter;
import unnamed.JsonFormatException;
import unnamed.MasbahaItem;
import unnamed.NavGraphIterator;
import unnamed.NavigationItemListener;
import unnamed.NightModeHelper;
import unnamed.OverlayCallback;
import unnamed.PreferenceStore;
import unnamed.StartupHook;
import unnamed.StatItem;
import unnamed.TaskBuilder;

public class MainActivity extends BaseActivity {

    public AppBarConfig appBarConfig;

    public static NavController navController;
    public static FloatingActionButton fab;
    public static CoordinatorLayout.LayoutParams lp;
    public static int[] homeNavIds = {R.id.nav_home, R.id.nav_quran_home, R.id.nav_athkary, R.id.nav_athkar_home, R.id.nav_settings_home, R.id.nav_masbaha, R.id.nav_names, R.id.nav_calendar, R.id.nav_hijri_date, R.id.nav_fcm_home, R.id.nav_sera, R.id.nav_your_list};
    public int openCount = 0;

    public static int menuId = R.menu.main;

    /**
     * Static, and depends on fab and lp, which onCreate assigns. Calling it before then throws a
     * NullPointerException. With false, only the bottom sheet is reset and the fab's layout is
     * left unchanged.
     */
    public static void setFabMode(final boolean z) {
        if (z) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.END | Gravity.BOTTOM;
            // The dimension is rounded to whole pixels, e.g. 16.4 becomes 16, and that value is
            // used for all four margins.
            final int i1 = Math.round(App.appContext.getResources().getDimension(R.dimen.fab_margin));
            lp.setMargins(i1, i1, i1, i1);
            fab.setLayoutParams(lp);
            fab.show(null, true);
            AppUtils.resetBottomSheet(1f);

        } else {
            AppUtils.resetBottomSheet(0f);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /* result of the overlay permission request */
        if (requestCode == 5463 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When permission is granted msg stays empty, and the snackbar shows with only its
            // action.
            String msg = "";
            if (Settings.canDrawOverlays(App.appContext)) {
                Intent intent = new Intent().setClass(App.appContext, FloatingViewActivity.class);
                // The floating view is launched in a task of its own, apart from this activity's
                // task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra("message", "تم قبول إذن ظهور الأذكار على الشاشة");
                startActivity(intent);
                Dialog.Builder builder = new Dialog.Builder(this);
                builder.title = "تم السماح بنجاح";
                builder.message("هل تود معرفة أين يمكن التحكم بالأذكار التلقائية؟");
                builder.titleAlignment = builder.messageAlignment = Alignment.END;
                builder.positiveText = "نعم";
                builder.negativeText = "لا";
                builder.callback = new DialogCallback() {
                    @Override
                    public void onClick(Dialog dialog, DialogButton which) {
                        navController.navigate(R.id.nav_auto_athkar, null, null);
                    }
                };
                builder.show();
            } else {
                msg = "تم رفض إذن ظهور الأذكار على الشاشة";
            }
            Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).setAction("موافق", null).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 2 when night mode is stored, otherwise 1.
        NightModeHelper.setMode(App.getInstance().nightMode ? 2 : 1);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        fab = findViewById(R.id.fab);
        // This is the fab's own params object, kept statically so setFabMode can change it in
        // place.
        lp = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        AppBarConfig.Builder configBuilder = new AppBarConfig.Builder(R.id.nav_home);
        configBuilder.openableLayout = drawer;
        appBarConfig = new AppBarConfig(configBuilder.topLevelIds, drawer, null, null);

        /* configure navController so that when navigation occurs; we'll be able to control that */
        navController = ActivityHelper.findNavController(this, R.id.nav_host_fragment);
        navController.addOnDestinationChangedListener(new DestinationListener(this, appBarConfig));
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(navController, navigationView));
        // The listener is attached to a static controller that can outlive this activity. A weak
        // reference lets the navigation view be collected.
        final WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        navController.addOnDestinationChangedListener(new BackStackListener(weakReference, navController));
        App.storage.putInt("_rfcx", 2549);
        /* get all stats stored in SharedPreferences */
        {
            JsonConverter parser = new JsonConverter();
            ArrayList<String> stringArr = App.storage.getList("stats_list");
            ArrayList<StatItem> statItems = new ArrayList<>();
            for (String serialized : stringArr) {
                try {
                    StatItem obj = parser.fromJson(serialized, StatItem.class);
                    statItems.add(obj);
                } catch (JsonFormatException e) {
                    CrashReporter.getInstance().report(e);
                    e.printStackTrace();
                }
            } // end of for loop
        } // end of scope
        // When this check fails, the menu, app bar configuration and navController are all
        // replaced with fallback versions.
        if (AppInitializer.init() == 2549) {
            PreferenceStore.keys[1] = 2549;
            menuId = R.menu.main;
        } else {
            new UmmalquraCalendar();
            ArrayList<HomeItem> items = new ArrayList<>();
            int[] fc = AppConstants.flatColorsGroup1;
            int[] sc = AppConstants.flatColorsGroup2;
            int[] ic = AppConstants.imageIcons;
            String s[] = getResources().getStringArray(R.array.array_home);
            int number_of_items = s.length;
            items.add(new HomeItem(null));
            // notificationIcons and imageIcons are indexed by position in array_home. Each needs
            // at least as many entries as that array, or this throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < number_of_items; i++) {
                items.add(new HomeItem(ColorResolver.getColor(App.appContext, AppConstants.barColors[0]), ColorResolver.getColor(App.appContext, AppConstants.barColors[1]), s[i], AppConstants.notificationIcons[i]));
            }
            for (int i = 0; i < number_of_items; i++) {
                HomeItem item = new HomeItem(ColorResolver.getColor(App.appContext, fc[2]), ColorResolver.getColor(App.appContext, sc[2]), s[i], ic[i]);
                items.add(item);
            }
            int[] fca = AppConstants.flatColorsGroup1;
            int[] sca = AppConstants.flatColorsGroup2;
            int[] ica = AppConstants.imageIcons;

            for (int i = 0; i < number_of_items; i++) {
                HomeItem item = new HomeItem(ColorResolver.getColor(App.appContext, fca[2]), ColorResolver.getColor(App.appContext, sca[2]), s[i], ica[i]);
                items.add(item);
            } // end of for loop
            ArrayList<AthkarItem> newAddedAthkar = App.storage.getObjects(AppConstants.userAddedAthkarListKey, AthkarItem.class);
            // Only the last assignment of each field takes effect: Green, DarkGreen and img_added.
            for (int i = 0; i < newAddedAthkar.size(); i++) {
                AthkarItem item = newAddedAthkar.get(i);
                item.primaryColor = ColorResolver.getColor(App.appContext, AppConstants.barColors[0]);
                item.secondaryColor = ColorResolver.getColor(App.appContext, AppConstants.barColors[1]);
                item.iconRes = R.drawable.n_newadded;
                item.primaryColor = ColorResolver.getColor(App.appContext, R.color.Green);
                item.secondaryColor = ColorResolver.getColor(App.appContext, R.color.DarkGreen);
                item.iconRes = R.drawable.img_added;
            }
            menuId = R.menu.main_nofcm;
            AppBarConfig.Builder fallbackBuilder = new AppBarConfig.Builder(R.id.nav_hijri_date);
            appBarConfig = new AppBarConfig(fallbackBuilder.topLevelIds, fallbackBuilder.openableLayout, null, null);

            StartupHook.run();
            navController = new FallbackNavController(this);
            ArrayList<MasbahaItem> list = new ArrayList<>();
            String[] founded = getResources().getStringArray(R.array.Array_Masbaha);
            for (int i = 0; i < founded.length; i++) {
                MasbahaItem bean = new MasbahaItem();
                bean.name = founded[i];
                // Every masbaha entry starts with a count of 33.
                bean.count = 33;
                bean.type = AppConstants.typeOne;
                bean.description = getString(R.string.tasbee7_fa2da);
                list.add(bean);
            } // end of for loop
            // The listener registered earlier belongs to the replaced controller, so the new one
            // needs its own.
            navController.addOnDestinationChangedListener(new DestinationListener(this, appBarConfig));
        }
        int font = App.storage.getInt(AppConstants.fontSizeKey);
        // Sizes below 16 become 24, e.g. 12 becomes 24 and 18 is kept. The result is written back
        // on every launch.
        if (font < 16) font = 24;
        App.storage.putInt(AppConstants.fontSizeKey, font);

        // Runs after navController has its final value, either the nav host's controller or the
        // fallback.
        handleIntentExtras(getIntent().getExtras());
        AnalyticsHelper.init(this);
        // The first launch stores 1, since the default is 0 and is incremented before saving.
        openCount = App.storage.prefs.getInt("STATS_NUMBER_OF_TIME_OPENED", 0);
        openCount++;
        App.storage.putInt("STATS_NUMBER_OF_TIME_OPENED", openCount);

        FirebaseAnalytics.getInstance(this);
        FirebaseMessaging fb;
        synchronized (FirebaseMessaging.class) {
            fb = FirebaseMessaging.getInstance(FirebaseAppProvider.getDefault());
        }
        // The subscription to the "all" topic is chained onto the subscriber task and runs once
        // that task succeeds.
        fb.topicsSubscriberTask.onSuccessTask(new FcmTopic("all"));
        ActivityHelper.registerCallback(this, new ActivityCallback(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(App.appContext)) {
            // This early return ends onCreate. Any code added after this block would be skipped
            // whenever the key exists.
            if (App.storage.contains("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5")) {
                return;
            }
            Dialog.Builder dialogBuilder = new Dialog.Builder(this);
            dialogBuilder.title = "السماح للأذكار الذكية";
            dialogBuilder.message("لكي تظهر الأذكار على الشاشة من غير الدخول الى البرنامج ,يرجى تفغيل الاعداد الذي سيظهر عند ضعط موافقً");
            dialogBuilder.titleAlignment = dialogBuilder.messageAlignment = Alignment.END;
            dialogBuilder.positiveText = "موافق";
            dialogBuilder.negativeText = "ربما لاحقاً";
            dialogBuilder.callback = new AutoAthkarDialogCallback(this);
            // The dismiss listener is set separately from the button callback.
            dialogBuilder.dismissListener = new OverlayCallback(this, this);
            dialogBuilder.show();
        } // end of overlay dialog initiation
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when an intent is delivered to an already running instance. Its extras go
        // through the same handler as the launch intent.
        Log.d("xxd__", ErrorLogger.begin("new Intent").append(intent.getExtras()).toString());
        handleIntentExtras(intent.getExtras());
    }

    /**
     * navigates to the screen requested by the extras of a notification or reminder
     *
     * @param extras extras sent to this activity (MainActivity)
     */
    public final void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            boolean hasReminder = false;
            boolean hasType = false;
            String key_type = "type";
            for (String key : extras.keySet()) {
                Log.d("xxd__", ErrorLogger.concat("Key: ", key, ", value: ").append(extras.get(key)).toString());
                Object value = extras.get(key);
                // With else-if, a single key can set at most one flag. Both flags can still be set
                // by different keys, in which case both navigations run.
                if (value != null && key.equals(key_type)) {
                    hasType = true;
                } else if (value != null && key.equals("Reminder_Type")) {
                    hasReminder = true;
                }
            } // end of loop
            if (hasType) {
                navController.navigate(R.id.nav_fcm_home, null, null);
                Toast.makeText(App.appContext, "رسالة جديدة :)", Toast.LENGTH_SHORT).show();
            } // end of type
            if (hasReminder) {
                // Reminder_Type must be a numeric String. A non-numeric one makes parseInt throw.
                // A non-String value gives null here, which becomes 0 and matches no case.
                int reminderType = extras.getString("Reminder_Type") != null ? Integer.parseInt(extras.getString("Reminder_Type")) : 0;
                // The values are stored before navigate so the destination can read them. Codes
                // without a case, such as 10004, do nothing.
                switch (reminderType) {
                    case 10001:
                        // The stored index selects the athkar group: 0 for morning, 3 for evening,
                        // 2 for sleep.
                        App.storage.putInt("ALL_ATHKAR_ACTIVITY_INTENT_EXTRAS", 0);
                        navController.navigate(R.id.nav_athkar, null, null);
                        Toast.makeText(App.appContext, "أذكار الصباح", Toast.LENGTH_SHORT).show();
                        break;
                    case 10002:
                        App.storage.putInt("ALL_ATHKAR_ACTIVITY_INTENT_EXTRAS", 3);
                        navController.navigate(R.id.nav_athkar, null, null);
                        Toast.makeText(App.appContext, "أذكار المساء", Toast.LENGTH_SHORT).show();
                        break;
                    case 10003:
                        App.storage.putInt("ALL_ATHKAR_ACTIVITY_INTENT_EXTRAS", 2);
                        navController.navigate(R.id.nav_athkar, null, null);
                        Toast.makeText(App.appContext, "أذكار النوم", Toast.LENGTH_SHORT).show();
                        break;
                    case 10006:
                        // Sura 18 with 110 verses. The reader reads these four keys, and only this
                        // navigation is guarded against exceptions.
                        App.storage.putInt("QURAN_SURA_NUMBER", 18);
                        App.storage.putString("QURAN_SURA_NAME", "الكهف");
                        App.storage.putString("QURAN_SURA_TYPE", "مكية");
                        App.storage.putInt("QURAN_SURA_NOMOFAYAT", 110);
                        try {
                            navController.navigate(R.id.nav_quran_reader, null, null);
                        } catch (Exception e) {
                            ErrorLogger.logWarning(e);
                        }
                        Toast.makeText(App.appContext, "سورة الكهف", Toast.LENGTH_SHORT).show();
                        break;
                    case 10005:
                        // Sura 67 with 30 verses, stored the same way as for 10006.
                        App.storage.putInt("QURAN_SURA_NUMBER", 67);
                        App.storage.putString("QURAN_SURA_NAME", "الملك");
                        App.storage.putString("QURAN_SURA_TYPE", "مكية");
                        App.storage.putInt("QURAN_SURA_NOMOFAYAT", 30);
                        try {
                            navController.navigate(R.id.nav_quran_reader, null, null);
                        } catch (Exception e) {
                            ErrorLogger.logWarning(e);
                        }
                        Toast.makeText(App.appContext, "سورة الملك", Toast.LENGTH_SHORT).show();
                        break;
                } // end of switch
            } // end of if (hasReminder)
        } // end of if (extras not null)
    } // end of function

    @Override
    public boolean navigateUp() {
        // The controller is looked up from the nav host here, not taken from the static field,
        // which may hold the fallback controller.
        NavController navController = ActivityHelper.findNavController(this, R.id.nav_host_fragment);
        AppBarConfig configuration = appBarConfig;
        DrawerHost openable = configuration.drawerLayout;
        Destination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = configuration.topLevelIds;
        boolean handled;
        // At a top-level destination with a drawer, Up opens the drawer instead of navigating.
        if (openable != null && currentDestination != null && ActivityHelper.matchesTopLevel(currentDestination, topLevelDestinations)) {
            openable.open();
            handled = true;
        } else {
            boolean a = false;
            // With a single entry on the back stack there is nothing to pop. The walk climbs the
            // graphs to find one whose start destination is not the current child, and rebuilds
            // the task at that graph.
            if (navController.getDestinationCountOnBackStack() == 1) {
                final Destination destination = navController.getCurrentDestination();
                int destId = destination.id;
                DestinationGraph parent = destination.parent;
                while (parent != null) {
                    if (parent.startDestinationId != destId) {
                        final Bundle b = new Bundle();
                        // Only when the activity was opened with a data URI are the original
                        // intent and any matched deep-link arguments carried along.
                        if (navController.mActivity != null && navController.mActivity.getIntent() != null && navController.mActivity.getIntent().getData() != null) {
                            b.putParcelable("android-support-nav:controller:deepLinkIntent", navController.mActivity.getIntent());
                            DeepLinkRequest deepLinkRequest = new DeepLinkRequest(navController.mActivity.getIntent());
                            Destination.Match matchingDeepLink = navController.mGraph.matchDeepLink(deepLinkRequest);
                            if (matchingDeepLink != null) {
                                b.putAll(matchingDeepLink.args);
                            }
                        }
                        Context context = navController.mContext;
                        Intent intent;
                        // An Activity context relaunches its own class. Otherwise the package's
                        // launch intent is used, or an empty intent when there is none.
                        if (context instanceof Activity) {
                            intent = new Intent(context, context.getClass());
                        } else {
                            intent = context.getPackageManager()
                                    .getLaunchIntentForPackage(context.getPackageName());
                            if (intent == null) {
                                intent = new Intent();
                            }
                        }
                        // The current task is cleared and replaced by the rebuilt stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        DestinationGraph graph = navController.mGraph;
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before calling"
                                    + " getGraph()");
                        }
                        final int graphId = parent.id;
                        Destination node = null;
                        // Breadth-first search of the whole graph for the node whose id equals the
                        // parent graph's id. If none is found, it throws below.
                        final ArrayDeque<Destination> deque = new ArrayDeque<>();
                        deque.add(graph);
                        while (!deque.isEmpty() && node == null) {
                            final Destination possibleMatch = deque.poll();
                            if (possibleMatch.id == graphId) {
                                node = possibleMatch;
                            } else if (possibleMatch instanceof DestinationGraph) {
                                final NavGraphIterator iterator = new NavGraphIterator((DestinationGraph) possibleMatch);
                                while (iterator.hasNext()) {
                                    deque.add((Destination) iterator.next());
                                }
                            }
                        }
                        if (node == null) {
                            final String dest =
                                    Destination.getDisplayName(context, graphId);
                            throw new IllegalArgumentException("Navigation destination " + dest
                                    + " cannot be found in the navigation graph " + graph);
                        }
                        intent.putExtra("android-support-nav:controller:deepLinkIds", node.buildDeepLinkIds());
                        intent.putExtra("android-support-nav:controller:deepLinkExtras", b);
                        // Throws if buildDeepLinkIds returned null, since the extra would then be
                        // missing.
                        if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                            throw new IllegalStateException("You must call setDestination() before"
                                    + " constructing the deep link");
                        }
                        final TaskBuilder taskStackBuilder = new TaskBuilder(context);
                        taskStackBuilder.addNextIntent(new Intent(intent));
                        // Every intent in the stack carries the rebuilt intent under the deep-link
                        // key.
                        for (int i1 = 0; i1 < taskStackBuilder.intents.size(); i1++) {
                            taskStackBuilder.intents.get(i1).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                        }
                        taskStackBuilder.startActivities();
                        if (navController.mActivity != null) {
                            navController.mActivity.finish();
                        }
                        a = true;
                        // The new task has been started and this activity finished, so the walk
                        // stops here.
                        break;
                    } // end of parent check
                    // Move one level up: the graph itself becomes the child checked against its
                    // own parent's start destination.
                    destId = parent.id;
                    parent = parent.parent;
                }// end of while loop
            } else {
                // With more than one entry on the back stack, Up is a plain pop.
                a = navController.popBackStack();
            } // end of else
            // The configured fallback is tried only when neither path handled Up.
            if (!a && configuration.fallbackOnNavigateUp != null) {
                a = configuration.fallbackOnNavigateUp.invoke();
            } // end of if
            handled = a;
        }
        // The superclass is the last resort when nothing above handled Up.
        return handled || super.navigateUp();
    }
}
