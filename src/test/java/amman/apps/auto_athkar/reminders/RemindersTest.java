/*
 * Robolectric tests cover the reminder feature inside MainActivity. They drive the list reached
 * from the settings destination, the add and edit forms saved through the floating action button,
 * delete-all with its confirmation, and the boot receiver that reschedules alarms. Each test
 * compares three things: rows in ReminderDatabase, alarms held by the shadow AlarmManager, and the
 * screen. Alarms are matched to reminders by the Reminder_ID extra of their PendingIntent. Helpers
 * open the list, read the current navigation fragment, tap views, and set the date and time
 * pickers.
 */
package amman.apps.auto_athkar.reminders;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.reminders.reciever.DeviceBootCompletedForReminder;
import ammanify.apps.auto_athkar.R;
import unnamed.DateTimeBottomSheet;
import unnamed.Reminder;
import unnamed.ReminderDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reminder screens (list, add, edit, delete all) and the boot receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RemindersTest {
    /**
     * Kept so recreate() can rebuild the activity in the middle of filling the form.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Read directly, so stored rows can be compared with what the screens show.
     */
    private final ReminderDatabase db = new ReminderDatabase(RuntimeEnvironment.getApplication());
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.ALARM_SERVICE));

    /** The list as the user reaches it: drawer Settings, then its menu item action_fcm. */
    private Fragment openReminders() {
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        App.storage.putBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5", true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        App.storage.putBoolean("TellingUsersAboutSimpli", true);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings_home, 0);
        ShadowLooper.idleMainLooper();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_fcm, 0);
        ShadowLooper.idleMainLooper();
        return current();
    }

    /**
     * The visible fragment is the primary navigation fragment of the NavHostFragment's child
     * manager, not a direct child of the activity's manager.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles 100 ms of looper time so the dialog or sheet the click opens is showing before the
        // test uses it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Turns the shown picker to this date and presses its OK button. */
    private static void pick(DateTimeBottomSheet.Builder builder, int year, int month, int day, int hour, int minute) {
        // Calendar months are zero-based, hence month - 1. Seconds and milliseconds keep the
        // current time's values.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day, hour, minute);
        builder.bottomSheet.picker.setDate(calendar.getTime());
        ViewGroup sheet = (ViewGroup) builder.bottomSheet.dialog.view;
        // The sheet's last child view is pressed as its OK button.
        sheet.getChildAt(sheet.getChildCount() - 1).performClick();
    }

    private ShadowAlarmManager.ScheduledAlarm alarmOf(int id) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // The id is compared as text because the extra is read as a string. An alarm without
            // the extra never matches, and null means no alarm exists for the id.
            if (("" + id).equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("Reminder_ID"))) {
                return alarm;
            }
        }
        return null;
    }

    /** The alarm is due at this wall-clock time (within a minute). */
    private static void assertDueAt(ShadowAlarmManager.ScheduledAlarm alarm, int year, int month, int day, int hour, int minute) {
        Calendar due = Calendar.getInstance();
        due.set(year, month - 1, day, hour, minute, 0);
        // Converts wall-clock time to the elapsed-realtime base the alarms use. For example, a
        // time one hour away gives the current elapsedRealtime plus 3,600,000.
        long expected = SystemClock.elapsedRealtime() + due.getTimeInMillis() - System.currentTimeMillis();
        // A minute of slack absorbs the seconds Calendar.set left unchanged and the time the test
        // itself takes.
        assertTrue(Math.abs(alarm.triggerAtTime - expected) < 60000);
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEveryReminderAndTheIntroUntilAccepted() {
        openReminders();
        // The first visit shows an intro dialog. After it is accepted, the second visit below
        // shows none.
        AlertDialog intro = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("تنبيهات متقدمة", ((TextView) intro.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        intro.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RecyclerView list = activity.findViewById(R.id.recyclerView_home);
        List<Reminder> stored = db.getAll();
        // The list shows the six default reminders.
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < stored.size(); i++) {
            Reminder reminder = stored.get(i);
            assertEquals(reminder.title, text(list, i, R.id.reminder_row_title));
            assertEquals(reminder.date + "  " + reminder.time, text(list, i, R.id.reminder_row_date_time));
            // Repeat text is built as "Every <count> <type>(s)".
            assertEquals("Every " + reminder.repeatCount + " " + reminder.repeatType + "(s)", text(list, i, R.id.reminder_row_repeat));
        }
        // Clears recorded dialogs so getLatestDialog returns null unless the second visit shows
        // one.
        ShadowDialog.reset();
        openReminders();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void addRefusesABlankTitleKeepsTheFormOnRecreateAndStoresAndSchedulesTheReminder() {
        App.storage.putBoolean("TellingUsersAboutAdding", true);
        openReminders();
        // The fab opens the add form; on that form the same fab saves.
        MainActivity.fab.performClick();
        ShadowLooper.idleMainLooper();
        AddReminderFragment add = (AddReminderFragment) current();
        MainActivity.fab.performClick();
        // Saving with an empty title sets an error on the field and stores nothing, so there are
        // still six rows.
        assertEquals("Reminder Title cannot be blank!", add.titleInput.getError().toString());
        assertEquals(6, db.getAll().size());

        add.titleInput.setText("ورد القرآن");
        click(R.id.date);
        // The date picker keeps the given day, month and year. The time picker below uses only its
        // hour and minute, 21:07.
        pick(add.dateDialogBuilder, 2030, 3, 5, 0, 0);
        click(R.id.time);
        pick(add.timeDialogBuilder, 2000, 1, 1, 21, 7);
        click(R.id.RepeatNo);
        // Item index 2 in each list selects count 3 and type Day.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        click(R.id.RepeatType);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Every 3 Day(s)", add.repeatText.getText().toString());
        // The date shows as day/month/year without zero padding, and the time as hours:minutes.
        assertEquals("5/3/2030", add.dateText.getText().toString());
        assertEquals("21:07", add.timeText.getText().toString());
        // A rotation recreates the form; it keeps what was entered.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        activity = controller.get();
        add = (AddReminderFragment) current();
        assertEquals("ورد القرآن|5/3/2030|21:07|3|Day", add.titleInput.getText() + "|" + add.dateText.getText() + "|"
                + add.timeText.getText() + "|" + add.repeatCountText.getText() + "|" + add.repeatTypeText.getText());
        MainActivity.fab.performClick();
        ShadowLooper.idleMainLooper();

        // The new row follows the six defaults at index 6. Repeat and active are stored as the
        // text true.
        Reminder saved = db.getAll().get(6);
        assertEquals("ورد القرآن|5/3/2030|21:07|true|3|Day|true", saved.title + "|" + saved.date + "|" + saved.time
                + "|" + saved.repeat + "|" + saved.repeatCount + "|" + saved.repeatType + "|" + saved.active);
        ShadowAlarmManager.ScheduledAlarm alarm = alarmOf(saved.id);
        // A 3-day repeat gives an interval of 3 × 86,400,000 = 259,200,000 ms.
        assertEquals(3 * 86400000L, alarm.interval);
        assertDueAt(alarm, 2030, 3, 5, 21, 7);
        // Saving returns to the list fragment.
        assertTrue(current() instanceof ReminderHomeFragment);
    }

    @Test
    public void editFillsTheFormAndSavingUpdatesTheRowAndItsAlarm() {
        App.storage.putBoolean("TellingUsersAboutAdding", true);
        openReminders();
        Reminder first = db.getAll().get(0);
        ((RecyclerView) activity.findViewById(R.id.recyclerView_home)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping row 0 opens the edit form filled from that reminder's stored row.
        EditeminderFragment edit = (EditeminderFragment) current();
        assertEquals(first.title, edit.titleInput.getText().toString());
        assertEquals(first.date, edit.dateText.getText().toString());
        assertEquals(first.time, edit.timeText.getText().toString());

        edit.titleInput.setText("أذكار الفجر");
        click(R.id.time);
        pick(edit.timePickerBuilder, 2000, 1, 1, 5, 30);
        // After this click the saved reminder no longer repeats, so its alarm interval is 0.
        click(R.id.repeat);
        MainActivity.fab.performClick();
        ShadowLooper.idleMainLooper();

        Reminder updated = db.getReminder(first.id);
        // The hour is stored without padding, as in 5:30.
        assertEquals("أذكار الفجر|5:30|false", updated.title + "|" + updated.time + "|" + updated.repeat);
        // The stored date is day/month/year, so its parts are reordered into year, month, day for
        // the due check.
        String[] date = first.date.split("/");
        ShadowAlarmManager.ScheduledAlarm alarm = alarmOf(first.id);
        assertEquals(0, alarm.interval);
        assertDueAt(alarm, Integer.parseInt(date[2]), Integer.parseInt(date[1]), Integer.parseInt(date[0]), 5, 30);
        assertTrue(current() instanceof ReminderHomeFragment);
    }

    @Test
    public void deleteAllRemovesRowsAndAlarmsAndRestoresTheSixDefaults() {
        App.storage.putBoolean("TellingUsersAboutAdding", true);
        // Ids recorded before deletion, to prove the restored defaults are new rows.
        List<Integer> oldIds = new ArrayList<>();
        for (Reminder reminder : db.getAll()) oldIds.add(reminder.id);
        openReminders();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_btn_delete_all, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.reminder_dialog_title),
                ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        List<Reminder> after = db.getAll();
        assertEquals(6, after.size());
        assertEquals(6, alarms.getScheduledAlarms().size());
        for (int i = 0; i < 6; i++) {
            assertEquals(10001 + i, after.get(i).type);
            // Each restored default has a fresh id and its own alarm.
            assertTrue(alarmOf(after.get(i).id) != null && !oldIds.contains(after.get(i).id));
        }
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recyclerView_home)).getAdapter().getItemCount());
        assertEquals("تم حفظ تنبيهات الصباح والمساء", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rebootSetsEveryActiveAlarmAgainWithAlKahfOnTheFifth() {
        // An inactive reminder, added to show that the boot receiver skips it.
        Reminder off = new Reminder();
        off.title = "متوقف";
        off.date = "1/1/2030";
        off.time = "8:00";
        off.repeat = "false";
        off.repeatCount = "1";
        off.repeatType = "Hour";
        off.active = "false";
        int offId = db.addReminder(off);
        // Index 5 is the type-10006 default reminder.
        Reminder kahf = db.getAll().get(5);
        DateTime now = DateTime.now();
        // Its date is the next 5th: this month if today is before the 5th, otherwise next month.
        // On the 12th, for example, it is the 5th of the following month.
        DateTime fifth = now.getDayOfMonth() < 5 ? now.withDayOfMonth(5) : now.plusMonths(1).withDayOfMonth(5);
        assertEquals("5/" + fifth.getMonthOfYear() + "/" + fifth.getYear(), kahf.date);
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Cancels every alarm so the receiver's work is the only source of the count below.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) manager.cancel(alarm.operation);

        new DeviceBootCompletedForReminder().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));

        // Six alarms come back, one per active default, and none for the inactive row.
        assertEquals(6, alarms.getScheduledAlarms().size());
        assertNull(alarmOf(offId));
        // The stored date is left as it was. The alarm is due at 12:00 on that 5th and repeats
        // every 7 × 86,400,000 ms.
        assertEquals(kahf.date, db.getReminder(kahf.id).date);
        assertDueAt(alarmOf(kahf.id), fifth.getYear(), fifth.getMonthOfYear(), 5, 12, 0);
        assertEquals(7 * 86400000L, alarmOf(kahf.id).interval);
    }
}
