/*
 * Robolectric tests that start MainActivity with two startup flags already stored, open one drawer
 * destination and check that screen. open stores the flags, runs the activity through its full
 * lifecycle with setup(), fires the drawer menu item and idles the main looper so navigation
 * completes. text reads a TextView by id, and nextStarted consumes the next activity start
 * recorded by the shadow application. The tests cover today's Hijri and Gregorian dates, the
 * Telegram links with and without the Telegram app installed, the settings intro dialog and its
 * stored acceptance, and the image on the Your list screen that leads to settings. Values put in
 * App.storage stay set for the rest of a test, which the settings test relies on when it opens the
 * screen a second time.
 */
package amman.apps.auto_athkar.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Locale;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.FirstTimeActivity;
import amman.apps.auto_athkar.MainActivity;
import ammanify.apps.auto_athkar.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer screens of Hijri date, Sera, Settings and Your list. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private MainActivity open(int destination) {
        // Both flags are stored before setup() so the activity already sees them when it starts.
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        App.storage.putBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the menu item's action as a tap would; flags 0 means no
        // extra behaviour.
        navigationView.getMenu().performIdentifierAction(destination, 0);
        // Navigation is posted to the main looper, so the new screen exists only after idling.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void hijriDateShowsTodayInBothCalendars() {
        MainActivity activity = open(R.id.nav_hijri_date);
        // A new UmmalquraCalendar is set to the current moment, so the expected day, Arabic month
        // name and year are today's.
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        assertEquals("" + hijri.get(Calendar.DAY_OF_MONTH), text(activity, R.id.tvHijriDate_Day));
        assertEquals(hijri.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("ar")), text(activity, R.id.tvHijriDate_MonthName));
        assertEquals("" + hijri.get(Calendar.YEAR), text(activity, R.id.tvHijriDate_year));
        Calendar today = Calendar.getInstance();
        assertEquals("" + today.get(Calendar.DAY_OF_MONTH), text(activity, R.id.tvMiladiDate_Day));
        // The Gregorian month name is expected in English, unlike the Hijri one, which is expected
        // in Arabic.
        assertEquals(today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH), text(activity, R.id.tvMiladiDate_MonthName));
    }

    @Test
    public void seraOpensTheChannelOnTheWebWithoutTelegram() {
        MainActivity activity = open(R.id.nav_sera);
        activity.findViewById(R.id.llTelegram).performClick();
        Intent web = nextStarted();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // With no Telegram package installed, the channel opens as a web link.
        assertTrue(web.getData().toString().startsWith("https://t.me/"));
        // The floating button is a static field on MainActivity and also opens an https link.
        MainActivity.fab.performClick();
        assertEquals("https", nextStarted().getData().getScheme());

        // Registering the package with the shadow package manager makes the app find Telegram, so
        // the same click now yields a tg: URI.
        shadowOf(activity.getPackageManager()).installPackage(packageInfo("org.telegram.messenger"));
        activity.findViewById(R.id.llTelegram).performClick();
        assertEquals("tg", nextStarted().getData().getScheme());
    }

    /**
     * Builds a minimal PackageInfo with the name set on both the package and its application info,
     * enough for the shadow to install it.
     */
    private static android.content.pm.PackageInfo packageInfo(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    @Test
    public void settingsShowsTheIntroUntilAcceptedAndTheCards() {
        MainActivity activity = open(R.id.nav_settings_home);
        // The intro dialog opens with the screen, so it is the latest dialog right after open.
        androidx.appcompat.app.AlertDialog intro = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        intro.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting the intro stores "TellingUsersAboutSimpli" as true.
        assertTrue(App.storage.getBoolean("TellingUsersAboutSimpli"));

        RecyclerView grid = activity.findViewById(R.id.recyclerView_home);
        String[] titles = activity.getResources().getStringArray(R.array.array_settings_home);
        // The grid has one item more than the titles array, so an array of six titles gives seven
        // items.
        assertEquals(titles.length + 1, grid.getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.action_about);
        // The about menu item starts FirstTimeActivity, and share is wrapped in a chooser.
        assertEquals(FirstTimeActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());

        // Opened again, the accepted intro stays away.
        ShadowDialog.reset();
        // ShadowDialog.reset clears the remembered dialog, so a null after reopening shows that no
        // new intro was shown.
        open(R.id.nav_settings_home);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void yourListImagesOpenTheSettingsScreen() {
        MainActivity activity = open(R.id.nav_your_list);
        // The intro is marked as accepted before the click that navigates to settings.
        App.storage.putBoolean("TellingUsersAboutSimpli", true);
        activity.findViewById(R.id.imageView3).performClick();
        ShadowLooper.idleMainLooper();
        // navController is static on MainActivity, so the test reads the current destination from
        // it without a fragment reference.
        assertEquals(R.id.nav_settings_home, MainActivity.navController.getCurrentDestination().getId());
    }
}
