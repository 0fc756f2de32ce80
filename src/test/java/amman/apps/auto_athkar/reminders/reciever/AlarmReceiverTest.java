/*
 * Robolectric tests that take the alarms already scheduled on the shadow AlarmManager, fire one
 * picked by its "Reminder_Type" extra, and check what follows. fireAlarmOfType finds the alarm
 * through alarmOfType, fires it, and idles the main looper so the receiver's posted work finishes
 * before any assert. windowViews reads the views added to the window manager so a test can reach
 * an overlay. One test follows an alarm to its notification, the started BannerService and the
 * activity the banner opens. The other deletes a reminder from ReminderDatabase before firing its
 * alarm. Neither test schedules alarms itself.
 */
package amman.apps.auto_athkar.reminders.reciever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import amman.apps.auto_athkar.SplashScreenActivity;
import amman.apps.auto_athkar.floating_view.BannerService;
import ammanify.apps.auto_athkar.R;
import unnamed.Reminder;
import unnamed.ReminderDatabase;

/** Alarms as the app schedules them on first start (AppUtils.scheduleReminders), fired by hand. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    /** Fires the app's alarm for the reminder of this type; returns that reminder's id. */
    public static String fireAlarmOfType(int type) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The extra holds the type as a string, so the int is turned into one first: 10001 becomes
        // "10001".
        ShadowAlarmManager.ScheduledAlarm alarm = alarmOfType(alarms, "" + type);
        assertNotNull("no alarm scheduled for type " + type, alarm);
        alarms.fireAlarm(alarm);
        // fireAlarm only sends the PendingIntent; idling the main looper lets the receiver and
        // anything it posts run before the caller reads notifications or started services.
        shadowOf(Looper.getMainLooper()).idle();
        // The id comes from the fired alarm's saved intent, so it can still be read if the
        // receiver cancels that alarm.
        return shadowOf(alarm.operation).getSavedIntent().getStringExtra("Reminder_ID");
    }

    /**
     * Linear scan in getScheduledAlarms order that returns the first alarm whose type extra equals
     * the argument, or null if none does; an intent without the extra never matches because the
     * argument's equals is called.
     */
    public static ShadowAlarmManager.ScheduledAlarm alarmOfType(ShadowAlarmManager alarms, String type) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (type.equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("Reminder_Type"))) {
                return alarm;
            }
        }
        return null;
    }

    public static List<View> windowViews(Context context) {
        // The shadow records views added through addView, which is how a test finds windows a
        // service draws over other apps.
        ShadowWindowManagerImpl windowManager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    @Test
    public void morningAlarmNotifiesAndItsBannerOpensTheMorningAthkar() {
        Application app = RuntimeEnvironment.getApplication();
        // Overlay permission is granted up front so the banner path can add its window.
        ShadowSettings.setCanDrawOverlays(true);

        fireAlarmOfType(10001);

        // The notification is looked up by tag "reminder" and an id equal to the reminder type.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotification("reminder", 10001);
        assertEquals("أذكار الصباح", notification.extras.getString(Notification.EXTRA_TITLE));
        // getNextStartedService consumes the first recorded service start, so the banner service
        // must be the first one started.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BannerService.class.getName(), started.getComponent().getClassName());

        // Robolectric does not run a started service by itself, so the test builds it from the
        // recorded intent and runs onCreate and then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(BannerService.class, started).create().startCommand(0, 1);
        View banner = null;
        // Keeps the first window that contains the banner text view, skipping any other windows.
        for (View view : windowViews(app)) {
            if (banner == null) banner = view.findViewById(R.id.info_text);
        }
        banner.performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("10001", opened.getStringExtra("Reminder_Type"));
    }

    @Test
    public void alarmOfADeletedReminderCancelsItselfAndTheOthersStaySetForAReboot() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ReminderDatabase db = new ReminderDatabase(app);
        Reminder evening = null;
        for (Reminder reminder : db.getAll()) {
            if (reminder.type == 10002) evening = reminder;
        }
        db.delete(evening);

        // The alarm for type 10002 is still scheduled when it fires, though its reminder is gone
        // from the database.
        fireAlarmOfType(10002);

        // After firing, the receiver has removed that alarm, so no scheduled alarm carries type
        // "10002".
        assertNull(alarmOfType(alarms, "10002"));
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification("reminder", 10002));
        // The boot receiver stays enabled after the deleted reminder's alarm is cleaned up.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, DeviceBootCompletedForReminder.class)));
    }
}
