/*
 * Robolectric tests follow the app's launch path. The splash screen picks either the first-run
 * screen or MainActivity; MainActivity hosts a navigation drawer and reads launch extras; an
 * overlay-permission prompt leads to the floating athkar screen. The tests share App.storage and
 * read the activities the application started through its shadow, so each check looks at an intent
 * an earlier step queued. The startMain helper presets two storage flags so MainActivity opens
 * without the first-run redirect or the overlay prompt.
 */
package amman.apps.auto_athkar;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import ammanify.apps.auto_athkar.R;
import amman.apps.auto_athkar.floating_view.FloatingViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: launch, first run, the main shell, launch extras and the overlay prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Takes the next intent queued by startActivity on the application shadow and removes it from
     * the queue. Two calls in a row return two different launches, or null once the queue is
     * empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Marks first run as done and the overlay question as answered before building, so
     * MainActivity lands on its home destination. setup() takes the activity through create, start
     * and resume.
     */
    private static MainActivity startMain(Intent intent) {
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        App.storage.putBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Drains the main looper so work posted during setup has run before any assertion.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void firstLaunchGoesThroughFirstTimeThenStraightToMain() {
        // With no first-run flag stored, the splash screen routes to FirstTimeActivity. The test
        // reads that queued launch rather than the splash UI.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent first = nextStarted();
        assertEquals(FirstTimeActivity.class.getName(), first.getComponent().getClassName());

        // Builds the first-run screen from the exact intent the splash queued, so any extras
        // arrive as they would in the app.
        FirstTimeActivity firstTime = Robolectric.buildActivity(FirstTimeActivity.class, first).setup().get();
        firstTime.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Pressing start must persist the flag, because the second splash launch below relies on
        // it to skip the first-run screen.
        assertTrue(App.storage.getBoolean("FirstTimeActivityWasLaunchedDB1"));

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void freshInstallStoresTheDefaultsAndSchedulesTheSixReminders() {
        // Reads the reminders written at application start, before any activity exists. The six
        // defaults carry types 10001 to 10006 in insertion order.
        java.util.List<unnamed.Reminder> reminders = new unnamed.ReminderDatabase(RuntimeEnvironment.getApplication()).getAll();
        assertEquals(6, reminders.size());
        int autoId = -1;
        for (int i = 0; i < 6; i++) {
            assertEquals(10001 + i, reminders.get(i).type);
            // Type 10004 is the reminder whose row id must also be kept in storage under
            // automatic_athkar_reminder_id.
            if (reminders.get(i).type == 10004) {
                autoId = reminders.get(i).id;
            }
        }
        assertEquals(autoId, App.storage.getInt("automatic_athkar_reminder_id"));
        android.app.AlarmManager alarmManager = RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class);
        // Each default reminder has its own alarm, so six are scheduled.
        assertEquals(6, shadowOf(alarmManager).getScheduledAlarms().size());
        assertTrue(App.storage.getBoolean("switch_auto_athkar_new"));
        assertTrue(App.storage.getBoolean("ALARM_NOTIFICATION_10001"));
        assertEquals(2, App.storage.getInt("_APplication"));

        // Later starts keep the user's settings.
        App.storage.putBoolean("switch_auto_athkar_new", false);
        // Running the preference initialiser again must not overwrite a value that already exists.
        // This is how later starts keep the user's choices.
        unnamed.AppUtils.initPreferences();
        assertFalse(App.storage.getBoolean("switch_auto_athkar_new"));
    }

    @Test
    public void mainShowsHomeAndTheDrawerOpensDestinations() {
        // A null intent builds the activity with its default launch intent, so no extras steer
        // navigation.
        MainActivity activity = startMain(null);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar);
        assertEquals(R.id.nav_home, MainActivity.navController.getCurrentDestination().getId());

        // Up at home opens the drawer.
        assertTrue(activity.onSupportNavigateUp());
        // Advances looper time by a second so the drawer's open animation finishes. computeScroll
        // then settles the drawer's position before visibility is checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.computeScroll();
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));

        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Selecting a drawer item by id goes through the navigation view's listener, as a tap
        // would. The toolbar title then follows the new destination's label.
        navigationView.getMenu().performIdentifierAction(R.id.nav_hijri_date, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.nav_hijri_date, MainActivity.navController.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.menu_hijri_date), toolbar.getTitle().toString());
    }

    @Test
    public void pushTapStoresTheMessageAfterTheHeader() {
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        // Extras shaped like a tapped push: type, message and category, with no title.
        Intent tap = new Intent().putExtra("type", "text").putExtra("message", "رسالة تجريبية").putExtra("category", "عام");
        Robolectric.buildActivity(SplashScreenActivity.class, tap).setup();
        // The splash passes the push extras on to MainActivity unchanged.
        Intent main = nextStarted();
        assertEquals("text", main.getStringExtra("type"));
        // The stored list holds a header entry at index 0, so the single pushed message sits at
        // index 1 and the size is 2.
        java.util.ArrayList<unnamed.FcmMessage> stored = App.storage.getList("FCM_MESSAGES_ACTIVITY_SAVED_LIST_KEY", unnamed.FcmMessage.class);
        assertEquals(2, stored.size());
        assertEquals("رسالة تجريبية", stored.get(1).message);
    }

    @Test
    public void kahfReminderStoresTheSuraAndStaysWithoutAReader() {
        // Reminder_Type is passed as the string 10006. MainActivity stores sura 18 but stays on
        // the home destination.
        startMain(new Intent().putExtra("Reminder_Type", "10006"));
        assertEquals(18, App.storage.getInt("QURAN_SURA_NUMBER"));
        assertEquals(R.id.nav_home, MainActivity.navController.getCurrentDestination().getId());
    }

    @Test
    public void overlayPromptAsksForThePermissionAndAGrantStartsTheFloatingAthkar() {
        // Only the first-run flag is set, leaving the overlay question unanswered, so MainActivity
        // shows its prompt on start.
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        ((androidx.appcompat.app.AlertDialog) prompt).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive answer starts the system overlay-permission settings for a result, with
        // request code 5463.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals(5463, request.requestCode);
        // The same answer stores the do-not-ask flag that startMain presets to skip the prompt.
        assertTrue(App.storage.getBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5"));

        // Granting is simulated by making the shadow settings report the permission before the
        // result arrives. The result handler then starts FloatingViewActivity with a non-empty
        // message.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, null);
        Intent floating = nextStarted();
        assertEquals(FloatingViewActivity.class.getName(), floating.getComponent().getClassName());
        assertFalse(floating.getStringExtra("message").isEmpty());
    }
}
