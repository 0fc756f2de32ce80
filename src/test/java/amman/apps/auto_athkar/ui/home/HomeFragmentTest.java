/*
 * Checks Home as MainActivity's start destination under Robolectric. startMain() stores the two
 * launch flags, builds the activity and idles the looper. The tests then read Home's views and
 * adapter, follow MainActivity.navController through drawer and card navigation, open the FAB's
 * dialog and click the night menu item. nextStarted() pops started activities from the
 * application's shadow, so each call returns the next one in order.
 */
package amman.apps.auto_athkar.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import ammanify.apps.auto_athkar.R;
import rm.com.clocks.ClockImageView;
import unnamed.AppConstants;
import unnamed.AthkarItem;
import unnamed.HomeAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, the start destination: date row, clock, moon, cards, the FAB's dialog and the night-mode item. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static MainActivity startMain() {
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        App.storage.putBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Today's Hijri date as the date row reads it. */
    private static String today() {
        // Builds the day, the month's long name in the Arabic locale and the year from the Umm
        // al-Qura calendar, joined by three spaces, which is the text the date row is expected to
        // show.
        UmmalquraCalendar today = new UmmalquraCalendar();
        return today.get(Calendar.DAY_OF_MONTH) + "   "
                + today.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, new Locale("ar")) + "   " + today.get(Calendar.YEAR);
    }

    @Test
    public void homeShowsTodayTheClockTheMoonAndTheCards() {
        MainActivity activity = startMain();
        assertEquals(R.id.nav_home, MainActivity.navController.getCurrentDestination().getId());

        assertEquals(today(), ((TextView) activity.findViewById(R.id.tvHomeDate)).getText().toString());
        assertNotNull(activity.findViewById(R.id.moon_view));

        RecyclerView list = activity.findViewById(R.id.recyclerView_home);
        HomeAdapter adapter = (HomeAdapter) list.getAdapter();
        String[] titles = activity.getResources().getStringArray(R.array.array_home);
        // The adapter holds one item ahead of the titles, so title i is at item i + 1 and the
        // count is the number of titles plus one.
        assertEquals(titles.length + 1, adapter.getItemCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], adapter.items.get(i + 1).title);

        // The clock moves to now 1 s after the screen opens (the animation lasts 600 ms).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Calendar now = Calendar.getInstance();
        ClockImageView clock = activity.findViewById(R.id.clocks);
        // Hours are compared modulo 12, so 15:00 must show 3; the minute may differ by one when a
        // minute boundary passes between the clock's update and this reading.
        assertEquals(now.get(Calendar.HOUR_OF_DAY) % 12, clock.clockDrawable.hours);
        assertTrue(Math.abs(now.get(Calendar.MINUTE) - clock.clockDrawable.minutes) <= 1);

        // The Hijri date card (position 8) opens its screen.
        list.scrollToPosition(8);
        // Idling after the scroll lets the row at position 8 be bound, since
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(8).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.nav_hijri_date, MainActivity.navController.getCurrentDestination().getId());
    }

    @Test
    public void homeOpenedWithChangedStampsShowsTodayAndTheUsersGroups() {
        MainActivity activity = startMain();
        ArrayList<AthkarItem> groups = new ArrayList<>();
        // The user group is stored after Home is already shown; going to the masbaha and back
        // makes Home build again and read it, and the group is expected as the last card.
        groups.add(new AthkarItem(0, 0, 0, AppConstants.typeUserAdded, 7, "أذكار السفر", "k1"));
        App.storage.putList(AppConstants.userAddedAthkarListKey, groups);
        App.storage.putInt("_dxdq", 1); // the stored stamps differ
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_masbaha, 0);
        ShadowLooper.idleMainLooper();
        nav.getMenu().performIdentifierAction(R.id.nav_home, 0);
        ShadowLooper.idleMainLooper();

        assertEquals(today(), ((TextView) activity.findViewById(R.id.tvHomeDate)).getText().toString());
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView_home)).getAdapter();
        assertEquals("أذكار السفر", adapter.items.get(adapter.getItemCount() - 1).title);
    }

    @Test
    public void fabDialogRowsOpenShareRateFacebookAndTelegram() {
        MainActivity activity = startMain();
        int[] rows = {R.id.llShare, R.id.llRate, R.id.llFacebook, R.id.llTelegram};
        // Paired by index with rows: each row is expected to close the dialog and start an intent
        // whose URI text holds the matching piece, such as the chooser action for share.
        String[] expected = {Intent.ACTION_CHOOSER, "market://details", "facebook.com", "https://t.me/"};
        for (int i = 0; i < rows.length; i++) {
            // The dialog is opened again on each pass because each row click is expected to close
            // it.
            MainActivity.fab.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(rows[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
            Intent intent = nextStarted();
            assertTrue(expected[i] + " in " + intent, intent.toUri(0).contains(expected[i]));
        }
        MainActivity.fab.performClick();
        Dialog home = ShadowDialog.getLatestDialog();
        // The suggestion row is expected to close this dialog and show a different one instead of
        // starting an activity.
        home.findViewById(R.id.llSuggest).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(home.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() != home && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nightItemStoresNightModeAndRestartsMain() {
        MainActivity activity = startMain();
        shadowOf(activity).clickMenuItem(R.id.action_night);
        // The restart is expected within 300 ms of the click: the night flag is set on App and in
        // prefs, this activity is finishing and a new MainActivity has been started.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(App.getInstance().nightMode);
        assertTrue(App.prefs.getBoolean("NIGHT_MODE", false));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
