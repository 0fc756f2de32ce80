/*
 * Drives the automatic athkar settings screen inside MainActivity under Robolectric and checks
 * what it shows and what it stores. open() sets the overlay permission on ShadowSettings and two
 * launch flags in App.storage, builds the activity, goes to Your list through the drawer and taps
 * imageView2 to reach the screen. The helpers tap rows and choose items or colour cells in the
 * dialogs those rows open. leave() presses back, and the tests then read App.prefs, the reminder
 * database, the shadow alarm manager and the started intents.
 */
package amman.apps.auto_athkar.ui.auto_athkar;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.floating_view.FloatingViewActivity;
import amman.apps.auto_athkar.floating_view.FloatingViewService;
import ammanify.apps.auto_athkar.R;
import unnamed.Reminder;
import unnamed.ReminderDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The automatic athkar settings screen, opened from Your list. */
@RunWith(RobolectricTestRunner.class)
public class AutoAthkarFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private void open(boolean overlayAllowed) {
        // Set before the activity is built, since the first test expects the overlay switch to
        // match it as soon as the screen opens.
        ShadowSettings.setCanDrawOverlays(overlayAllowed);
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        App.storage.putBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5", true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_your_list, 0);
        // Navigation posts work to the main looper, so idling lets the destination's views attach
        // before the next findViewById.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.imageView2).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void leave() {
        // The tests read stored settings after this, because they expect the screen to write them
        // when it is left.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private boolean checked(int id) {
        return ((Switch) activity.findViewById(id)).isChecked();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void pick(int row, int item) {
        // The row opens an AlertDialog list, and clickOnItem chooses by zero-based index, so
        // pick(row, 5) takes the sixth entry.
        tap(row);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private void pickColour(int row, int position) {
        tap(row);
        // The colour dialog is reached through its GridView, which has the id android.R.id.list;
        // performItemClick gets no view and passes the position as the item id too.
        GridView grid = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        grid.performItemClick(null, position, position);
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The last FloatingViewActivity started, or null. */
    private static Intent floatingStarted() {
        Intent found = null;
        // getNextStartedActivity removes each intent it returns and gives null once none are left,
        // so the loop empties the queue and a later call sees only newer starts.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(FloatingViewActivity.class.getName())) {
                found = next;
            }
        }
        return found;
    }

    @Test
    public void opensWithTheStoredSettingsAndTheOverlayState() {
        // Only the launch flags are stored first, so the values checked are the screen's defaults;
        // the three labels read two minutes, five seconds and medium.
        open(true);
        assertTrue(checked(R.id.sw_pref_enable_auto_athkar));
        assertFalse(checked(R.id.sw_pref_enable_audio_athkar));
        assertTrue(checked(R.id.sw_pref_show_from_athkary_header));
        assertTrue(checked(R.id.sw_pref_enable_auto_athkar_noti));
        assertTrue(checked(R.id.sw_pref_enable_auto_athkar_remove));
        assertTrue(checked(R.id.sw_pref_enable_auto_athkar_custom));
        assertEquals("دقيقتين", text(R.id.tv_pref_auto_athkar_repeat_duration));
        assertEquals("خمس ثواني", text(R.id.tv_pref_auto_athkar_visible_duration));
        assertEquals("متوسط", text(R.id.tv_pref_auto_athkar_font_size));
        assertTrue(checked(R.id.sw_allow_to_show_on_top_switch));
        assertEquals("تم السماح للتطبيق بإظهار الأذكار على الشاشة", text(R.id.tv_allow_to_show_on_top_text));
    }

    @Test
    public void changedSettingsAreStoredAndTheIntervalResetsTheAlarm() {
        open(false);
        // Each label tap is expected to flip its switch, and the stored booleans below are checked
        // against the flipped values.
        tap(R.id.tv_pref_enable_audio_athkar);
        tap(R.id.tv_pref_show_from_athkary);
        tap(R.id.tv_pref_enable_auto_athkar_noti);
        tap(R.id.tv_pref_enable_auto_athkar_remove);
        // Repeat entry 5 is expected to store "10" with its ten-minute label, visible entry 2 to
        // store 15000 ms and font entry 3 to store 20.
        pick(R.id.ll_pref_auto_athkar_repeat_duration, 5);
        pick(R.id.ll_pref_auto_athkar_visible_duration, 2);
        pick(R.id.ll_pref_auto_athkar_font_size, 3);
        // Cells 1, 2 and 3 are expected to store 0xFF000000, 0xFFFFD700 and 0xFF00564D as the
        // font, background and border colours.
        pickColour(R.id.ll_pref_auto_athkar_font_color, 1);
        pickColour(R.id.ll_pref_auto_athkar_bg_color, 2);
        pickColour(R.id.ll_pref_auto_athkar_border_color, 3);
        tap(R.id.tv_pref_enable_auto_athkar_custom);
        // The feature is turned off last, after the rows were used, to show that switching it off
        // disables the visible-duration row.
        tap(R.id.tv_pref_enable_auto_athkar);
        assertFalse(activity.findViewById(R.id.ll_pref_auto_athkar_visible_duration).isEnabled());
        leave();

        assertFalse(App.prefs.getBoolean("switch_auto_athkar_new", true));
        assertTrue(App.prefs.getBoolean("switch_audio_athkar_new", false));
        assertFalse(App.prefs.getBoolean("auto_athkar_user_defined_new", true));
        assertFalse(App.prefs.getBoolean("auto_athkar_show_notification_new", true));
        assertFalse(App.prefs.getBoolean("auto_athkar_remove_new", true));
        assertFalse(App.prefs.getBoolean("auto_athkar_customization_new", true));
        assertEquals("10", App.prefs.getString("auto_athkar_frequency_new", ""));
        assertEquals("عشر دقائق", App.prefs.getString("auto_athkar_frequency_text_new", ""));
        assertEquals(15000, App.prefs.getInt("auto_hide_athkar_frequency_new1", 0));
        assertEquals(20, App.prefs.getInt("auto_athkar_font_size_new1", 0));
        assertEquals(0xFF000000, App.prefs.getInt("auto_athkar_font_color_new", 0));
        assertEquals(0xFFFFD700, App.prefs.getInt("auto_athkar_back_color_new", 0));
        assertEquals(0xFF00564D, App.prefs.getInt("auto_athkar_border_color_new", 0));

        // The reminder is looked up by the id the screen keeps in prefs; its type is expected to
        // be 10004 and its repeat count the string "10".
        int id = App.prefs.getInt("automatic_athkar_reminder_id", -1);
        Reminder reminder = new ReminderDatabase(activity).getReminder(id);
        assertEquals(10004, reminder.type);
        assertEquals("10", reminder.repeatCount);
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        boolean reset = false;
        // An alarm matches only when its PendingIntent uses the reminder id as request code and
        // repeats every 10 × 60000 = 600000 ms, the ten-minute choice; |= accepts any one match.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            reset |= shadowOf(alarm.operation).getRequestCode() == id && alarm.getIntervalMs() == 10 * 60000L;
        }
        assertTrue(reset);
    }

    @Test
    public void overlaySwitchAsksForThePermissionAndAsksBeforeTurningOff() {
        open(false);
        assertFalse(checked(R.id.sw_allow_to_show_on_top_switch));
        // Without the permission, tapping the switch is expected to start the overlay settings
        // screen for a result.
        tap(R.id.sw_allow_to_show_on_top_switch);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        // The permission is granted before the result arrives, since the screen is expected to
        // re-read it then, turn the switch on and show a confirmation message in
        // FloatingViewActivity.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(checked(R.id.sw_allow_to_show_on_top_switch));
        assertEquals("تم قبول إذن ظهور الأذكار على الشاشة", floatingStarted().getStringExtra("message"));

        // Tapping the switch while it is on asks first: the negative button leaves it on, and the
        // positive one opens the overlay settings again.
        tap(R.id.sw_allow_to_show_on_top_switch);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(checked(R.id.sw_allow_to_show_on_top_switch));
        tap(R.id.sw_allow_to_show_on_top_switch);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void pickedColourShowsASampleInThatColourWhileTheAutomaticAthkarIsOn() {
        open(true);
        pickColour(R.id.ll_pref_auto_athkar_bg_color, 4);
        Intent sample = floatingStarted();
        assertEquals("هذه الرسالة تجريبية", sample.getStringExtra("message"));
        controller.pause();
        // The sample intent is run through FloatingViewActivity, which is expected to start
        // FloatingViewService; startCommand(0, 1) passes no flags and start id 1, and the overlay
        // should then have colour cell 4, 0xFF1E6B52.
        Robolectric.buildActivity(FloatingViewActivity.class, sample).create();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        FloatingViewService service = Robolectric.buildService(FloatingViewService.class, started).create().startCommand(0, 1).get();
        assertEquals(0xFF1E6B52, ((ColorDrawable) service.overlayLayout.getBackground()).getColor());
    }

    @Test
    public void aMissingReminderIsReportedInsteadOfCrashing() {
        App.storage.putInt("automatic_athkar_reminder_id", 99999);
        open(true);
        leave();
        // Leaving with a reminder id that has no row is expected to set "_APplication" to -1 and
        // show an error toast asking to close the app and retry, instead of throwing.
        assertEquals(-1, App.prefs.getInt("_APplication", 0));
        assertEquals("حصل خطأ ما, يرجى إغلاق التطبيق والمحاولة مرة ثانية", ShadowToast.getTextOfLatestToast());
    }
}
