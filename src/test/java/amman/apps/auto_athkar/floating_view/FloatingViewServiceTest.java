package amman.apps.auto_athkar.floating_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.List;

import amman.apps.auto_athkar.reminders.reciever.AlarmReceiverTest;
import ammanify.apps.auto_athkar.R;

@RunWith(RobolectricTestRunner.class)
public class FloatingViewServiceTest {

    @Test
    public void automaticAthkarAlarmShowsAThikrOverOtherAppsForTheStoredTime() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);

        AlarmReceiverTest.fireAlarmOfType(10004);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatingViewService.class.getName(), started.getComponent().getClassName());
        String thikr = started.getStringExtra("message");
        assertFalse(thikr.isEmpty());

        ServiceController<FloatingViewService> service =
                Robolectric.buildService(FloatingViewService.class, started).create().startCommand(0, 1);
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
}
