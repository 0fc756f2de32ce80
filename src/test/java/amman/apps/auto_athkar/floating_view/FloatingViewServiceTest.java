/*
 * Robolectric tests show the athkar overlay. FloatingViewService is started either by the alarm
 * for reminder type 10004 or by FloatingViewActivity. It adds a window view showing the message
 * extra and stops itself after the hide delay kept in App.storage. Alarm firing and window
 * inspection use helpers from AlarmReceiverTest, and both tests grant the overlay permission
 * through ShadowSettings first.
 */
package amman.apps.auto_athkar.floating_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.List;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.reminders.reciever.AlarmReceiverTest;
import ammanify.apps.auto_athkar.R;

@RunWith(RobolectricTestRunner.class)
public class FloatingViewServiceTest {

    @Test
    public void automaticAthkarAlarmShowsAThikrOverOtherAppsForTheStoredTime() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);

        // Fires the alarm for reminder type 10004, which must start FloatingViewService with a
        // non-empty message extra.
        AlarmReceiverTest.fireAlarmOfType(10004);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatingViewService.class.getName(), started.getComponent().getClassName());
        String thikr = started.getStringExtra("message");
        assertFalse(thikr.isEmpty());

        // create() then startCommand(0, 1) run the service as the system would, with flags 0 and
        // start id 1.
        ServiceController<FloatingViewService> service =
                Robolectric.buildService(FloatingViewService.class, started).create().startCommand(0, 1);
        // Scans every window view for the overlay text view and keeps the first match.
        List<View> views = AlarmReceiverTest.windowViews(app);
        TextView shown = null;
        for (View view : views) {
            if (shown == null) shown = view.findViewById(R.id.athkarTextOnOverview);
        }
        assertEquals(thikr, shown.getText().toString());

        // The default hide delay written on first start (auto_hide_athkar_frequency_new1).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(AlarmReceiverTest.windowViews(app).isEmpty());
    }

    @Test
    public void overlayOpenedFromTheAppGetsTheCutoutAndHidesAfterAShortDelay() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // A cutout 80 px tall at the top of the display. The activity turns it into a safe-area
        // rect with a top inset of 80 and passes it to the service as an extra.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setDisplayCutout(
                new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(500, 0, 580, 80), null, null));
        // A 500 ms hide delay, so idling exactly 500 ms below is enough for the service to stop
        // itself.
        App.storage.putInt("auto_hide_athkar_frequency_new1", 500);

        Robolectric.buildActivity(FloatingViewActivity.class,
                new Intent(app, FloatingViewActivity.class).putExtra("message", "سبحان الله")).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(new Rect(0, 80, 0, 0), started.getParcelableExtra("cutout_safe_area"));

        ServiceController<FloatingViewService> service =
                Robolectric.buildService(FloatingViewService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
