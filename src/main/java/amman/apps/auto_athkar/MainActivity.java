/*
 * Hosts the app's screens in a drawer with a Navigation controller and acts as the entry point for
 * notification and reminder intents. onCreate applies night mode, builds the toolbar, drawer and
 * controller, and reads saved stats. It then branches on the value returned by
 * AppInitializer.init(), normalises the stored font size and routes the launch intent's extras. It
 * counts openings, subscribes to the "all" messaging topic and, when overlay permission is
 * missing, asks for it. The grant result comes back through onActivityResult with request code
 * 5463. The controller, button and layout params are static, so setFabMode and navigation calls
 * depend on onCreate having run first.
 */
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

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import unnamed.ActivityCallback;
import unnamed.ActivityHelper;
import unnamed.Alignment;
import unnamed.AnalyticsHelper;
import unnamed.AppConstants;
import unnamed.AppInitializer;
import unnamed.AppUtils;
import unnamed.AthkarItem;
import unnamed.AutoAthkarDialogCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import unnamed.CrashReporter;
import unnamed.Dialog;
import unnamed.DialogAction;
import unnamed.ErrorLogger;
import unnamed.FallbackNavController;
import unnamed.HomeItem;
import unnamed.MasbahaItem;
import unnamed.OverlayCallback;
import unnamed.PreferenceStore;
import unnamed.StartupHook;
import unnamed.StatItem;

public class MainActivity extends AppCompatActivity {

    public AppBarConfiguration appBarConfig;

    public static NavController navController;
    public static FloatingActionButton fab;
    public static CoordinatorLayout.LayoutParams lp;
    /**
     * Destination ids of the screens the drawer can open.
     */
    public static int[] homeNavIds = {R.id.nav_home, R.id.nav_quran_home, R.id.nav_athkary, R.id.nav_athkar_home, R.id.nav_settings_home, R.id.nav_masbaha, R.id.nav_names, R.id.nav_calendar, R.id.nav_hijri_date, R.id.nav_fcm_home, R.id.nav_sera, R.id.nav_your_list};
    public int openCount = 0;

    /**
     * Starts as R.menu.main; the fallback branch of onCreate replaces it with R.menu.main_nofcm.
     */
    public static int menuId = R.menu.main;

    /**
     * Needs onCreate to have set fab and lp, or it throws a NullPointerException. Showing resets
     * the button to wrap_content, bottom-end, with fab_margin rounded to whole pixels on every
     * side, for example 16.4 becomes 16. The false branch passes only 0f to resetBottomSheet and
     * leaves the button's own visibility alone.
     */
    public static void setFabMode(final boolean show) {
        if (show) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.END | Gravity.BOTTOM;
            final int margin = Math.round(App.appContext.getResources().getDimension(R.dimen.fab_margin));
            lp.setMargins(margin, margin, margin, margin);
            fab.setLayoutParams(lp);
            fab.show();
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
            String msg = "";
            if (Settings.canDrawOverlays(App.appContext)) {
                Intent intent = new Intent().setClass(App.appContext, FloatingViewActivity.class);
                // Starts the floating view in a task of its own, separate from this activity's
                // task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra("message", "تم قبول إذن ظهور الأذكار على الشاشة");
                startActivity(intent);
                Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(this);
                builder.title = "تم السماح بنجاح";
                builder.content("هل تود معرفة أين يمكن التحكم بالأذكار التلقائية؟");
                builder.titleGravity = builder.contentGravity = Alignment.END;
                builder.positiveText = "نعم";
                builder.negativeText = "لا";
                builder.onPositive = new Dialog.DialogCallback() {
                    @Override
                    public void onClick(Dialog dialog, DialogAction which) {
                        // Runs only if the user picks the positive button, moving the drawer host
                        // to the auto-athkar screen.
                        navController.navigate(R.id.nav_auto_athkar, null, null);
                    }
                };
                builder.show();
            } else {
                msg = "تم رفض إذن ظهور الأذكار على الشاشة";
            }
            // Shown whether permission was granted or not; msg holds text only on the denial path.
            Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).setAction("موافق", null).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the layout inflates with the right day or night theme.
        AppCompatDelegate.setDefaultNightMode(App.getInstance().nightMode
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        fab = findViewById(R.id.fab);
        // The cast works only while the button's parent in activity_main is a CoordinatorLayout.
        lp = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // Only nav_home counts as top level, so the Up button opens the drawer there and goes back
        // on every other screen.
        appBarConfig = new AppBarConfiguration.Builder(R.id.nav_home).setOpenableLayout(drawer).build();

        /* configure navController so that when navigation occurs; we'll be able to control that */
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);
        NavigationUI.setupWithNavController(navigationView, navController);
        App.storage.putInt("_rfcx", 2549);
        /* get all stats stored in SharedPreferences */
        {
            // Each stored string is parsed as JSON into a StatItem. A malformed entry is reported
            // and skipped, and the loop goes on with the rest. The resulting list lives only
            // inside this block.
            Gson parser = new Gson();
            ArrayList<String> stringArr = App.storage.getStringList("stats_list");
            ArrayList<StatItem> statItems = new ArrayList<>();
            for (String serialized : stringArr) {
                try {
                    StatItem obj = parser.fromJson(serialized, StatItem.class);
                    statItems.add(obj);
                } catch (JsonSyntaxException e) {
                    CrashReporter.getInstance().report(e);
                    e.printStackTrace();
                }
            } // end of for loop
        } // end of scope
        // When init returns 2549, that value goes into slot 1 of PreferenceStore.keys and the full
        // menu stays; any other value takes the fallback setup in the else branch.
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
            // Both loops index the icon arrays by the position in array_home, so notificationIcons
            // and imageIcons need at least as many entries as array_home, or an
            // ArrayIndexOutOfBoundsException ends onCreate.
            for (int i = 0; i < number_of_items; i++) {
                items.add(new HomeItem(ContextCompat.getColor(App.appContext, AppConstants.barColors[0]), ContextCompat.getColor(App.appContext, AppConstants.barColors[1]), s[i], AppConstants.notificationIcons[i]));
            }
            for (int i = 0; i < number_of_items; i++) {
                HomeItem item = new HomeItem(ContextCompat.getColor(App.appContext, fc[2]), ContextCompat.getColor(App.appContext, sc[2]), s[i], ic[i]);
                items.add(item);
            }
            int[] fca = AppConstants.flatColorsGroup1;
            int[] sca = AppConstants.flatColorsGroup2;
            int[] ica = AppConstants.imageIcons;

            for (int i = 0; i < number_of_items; i++) {
                HomeItem item = new HomeItem(ContextCompat.getColor(App.appContext, fca[2]), ContextCompat.getColor(App.appContext, sca[2]), s[i], ica[i]);
                items.add(item);
            } // end of for loop
            ArrayList<AthkarItem> newAddedAthkar = App.storage.getList(AppConstants.userAddedAthkarListKey, AthkarItem.class);
            for (int i = 0; i < newAddedAthkar.size(); i++) {
                AthkarItem item = newAddedAthkar.get(i);
                item.backgroundColor = ContextCompat.getColor(App.appContext, AppConstants.barColors[0]);
                item.lineColor = ContextCompat.getColor(App.appContext, AppConstants.barColors[1]);
                item.iconRes = R.drawable.n_newadded;
                item.backgroundColor = ContextCompat.getColor(App.appContext, R.color.Green);
                item.lineColor = ContextCompat.getColor(App.appContext, R.color.DarkGreen);
                item.iconRes = R.drawable.img_added;
            }
            menuId = R.menu.main_nofcm;
            // In this branch only nav_hijri_date is top level.
            appBarConfig = new AppBarConfiguration.Builder(R.id.nav_hijri_date).build();

            StartupHook.run();
            // Replaces the controller bound above; the drawer's NavigationView stays bound to the
            // first controller from setupWithNavController.
            navController = new FallbackNavController(this);
            ArrayList<MasbahaItem> list = new ArrayList<>();
            String[] founded = getResources().getStringArray(R.array.Array_Masbaha);
            // Each built-in tasbeeh entry gets a count of 33 and the same description string.
            for (int i = 0; i < founded.length; i++) {
                MasbahaItem bean = new MasbahaItem();
                bean.name = founded[i];
                bean.count = 33;
                bean.type = AppConstants.typeBuiltIn;
                bean.description = getString(R.string.tasbee7_fa2da);
                list.add(bean);
            } // end of for loop
            // Binds the action bar to the replacement controller and the new top-level set.
            NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);
        }
        // A stored size below 16 is replaced by 24 and written back: 12 becomes 24, while 18 stays
        // 18.
        int font = App.storage.getInt(AppConstants.fontSizeKey);
        if (font < 16) font = 24;
        App.storage.putInt(AppConstants.fontSizeKey, font);

        // Runs after navController is set in either branch, since the handler navigates through
        // it.
        handleIntentExtras(getIntent().getExtras());
        AnalyticsHelper.init(this);
        // Read with a default of 0 and incremented, so the first launch stores 1.
        openCount = App.storage.sharedPrefs.getInt("STATS_NUMBER_OF_TIME_OPENED", 0);
        openCount++;
        App.storage.putInt("STATS_NUMBER_OF_TIME_OPENED", openCount);

        FirebaseAnalytics.getInstance(this);
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        ActivityHelper.registerCallback(this, new ActivityCallback(this));

        // contains only checks that the key exists, so any stored value for it suppresses the
        // dialog; the return simply ends onCreate early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(App.appContext)) {
            if (App.storage.contains("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5")) {
                return;
            }
            Dialog.DialogBuilderOptions dialogBuilder = new Dialog.DialogBuilderOptions(this);
            dialogBuilder.title = "السماح للأذكار الذكية";
            dialogBuilder.content("لكي تظهر الأذكار على الشاشة من غير الدخول الى البرنامج ,يرجى تفغيل الاعداد الذي سيظهر عند ضعط موافقً");
            dialogBuilder.titleGravity = dialogBuilder.contentGravity = Alignment.END;
            dialogBuilder.positiveText = "موافق";
            dialogBuilder.negativeText = "ربما لاحقاً";
            // The positive action and the dismissal are handled by separate callbacks, and the
            // dismissal callback also gets this activity.
            dialogBuilder.onPositive = new AutoAthkarDialogCallback(this);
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
        // When a running instance gets a new intent, its extras take the same route as the launch
        // intent's extras in onCreate.
        super.onNewIntent(intent);
        Log.d("xxd__", new StringBuilder("new Intent").append(intent.getExtras()).toString());
        handleIntentExtras(intent.getExtras());
    }

    /**
     * navigates to the screen requested by the extras of a notification or reminder
     *
     * @param extras extras sent to this activity (MainActivity)
     */
    public final void handleIntentExtras(Bundle extras) {
        // Both flags are set only for keys with non-null values. If both keys are present, two
        // navigations run, the reminder one last, so it decides the final screen.
        if (extras != null) {
            boolean hasReminder = false;
            boolean hasType = false;
            for (String key : extras.keySet()) {
                Log.d("xxd__", new StringBuilder("Key: ").append(key).append(", value: ").append(extras.get(key)).toString());
                Object value = extras.get(key);
                if (value != null && key.equals("type")) {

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
                // The value must be a decimal string. A non-numeric string throws
                // NumberFormatException, and a non-String value makes getString return null, which
                // gives 0. Then no case matches, as with any unlisted code such as 10004.
                int reminderType = extras.getString("Reminder_Type") != null ? Integer.parseInt(extras.getString("Reminder_Type")) : 0;
                switch (reminderType) {
                    case 10001:
                        // The stored index is written before navigating, so it is already in
                        // storage when the athkar screen opens; morning uses 0, evening 3 and
                        // sleep 2.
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
                        // Sura number, name, type and verse count (18 and 110 here, 67 and 30
                        // below) are stored first. A failed navigation is only logged, and the
                        // toast still shows.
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
    public boolean onSupportNavigateUp() {
        // At a top-level destination Up opens the drawer, elsewhere it goes back.
        return NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host_fragment), appBarConfig)
                || super.onSupportNavigateUp();
    }
}
