/*
 * Runs one Robolectric test that follows the app's own start-up chain: it builds each activity
 * from the intent the previous one started, until none is pending. An optional push message is
 * delivered first and replaces the launch intent with the intent of the notification's tap. The
 * last activity can be sent to a drawer destination. Its window is then laid out at a fixed 1080
 * by 1920 size, its visible texts are printed and it is drawn to a PNG file.
 */
package amman.apps.auto_athkar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import ammanify.apps.auto_athkar.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android would: the launcher activity, then each activity it
 * starts (FirstTimeActivity's start button is pressed on a first run), prints the texts on the screen
 * and writes target/screen.png. -Ddestination=nav_xxx opens that drawer destination first; -Dpush="type=text;title=..;message=.."
 * first delivers a push message to the service the manifest gives Firebase's MESSAGING_EVENT, and the app
 * starts from its notification's tap.
 * Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Ddestination=nav_sera]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The same intent a launcher would use; its component names the first activity class.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String push = System.getProperty("push");
        // An absent or empty push property leaves the launch intent unchanged.
        if (push != null && !push.isEmpty()) {
            intent = deliverPush(context, push, intent);
        }
        Activity activity = null;
        // Ends when no activity start is pending; activity then holds the last activity started.
        while (intent != null) {
            // The intent must carry an explicit component, because its class name is loaded
            // directly.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("started " + type.getSimpleName());
            // The start button is clicked so that a first run goes past that screen to the
            // activity it starts.
            if (activity instanceof FirstTimeActivity) {
                activity.findViewById(R.id.btnStart).performClick();
            }
            // Runs the work posted to the main looper, so any startActivity it causes is recorded
            // before the next activity is taken.
            ShadowLooper.idleMainLooper();
            // Returns null when nothing else was started, which ends the loop.
            intent = shadowOf((android.app.Application) context).getNextStartedActivity();
        }
        String destination = System.getProperty("destination");
        if (destination != null && !destination.isEmpty()) {
            // Turns a resource name such as nav_sera into its id in the app's package.
            int id = activity.getResources().getIdentifier(destination, "id", activity.getPackageName());
            NavigationView navigationView = activity.findViewById(R.id.nav_view);
            navigationView.getMenu().performIdentifierAction(id, 0);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Measuring with exact specs gives the window a full-size layout before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file.getAbsolutePath());
    }

    /** Delivers a push message (key=value pairs split by ';') as Firebase would; a notification it posts is tapped. */
    private static Intent deliverPush(android.content.Context context, String push, Intent launch) throws Exception {
        java.util.Map<String, String> data = new java.util.HashMap<>();
        for (String pair : push.split(";")) {
            // Splits only at the first '=', so "title=a=b" maps title to "a=b"; a pair without '='
            // maps to an empty value.
            String[] keyValue = pair.split("=", 2);
            data.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // Takes the first service in the app's package that handles MESSAGING_EVENT.
        String service = context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        Robolectric.setupService(Class.forName(service).asSubclass(FirebaseMessagingService.class))
                .onMessageReceived(new RemoteMessage.Builder("start").setData(data).build());
        // Looks for the notification posted with id 0; when there is none, start-up goes on with
        // the launch intent.
        android.app.Notification notification = shadowOf(context.getSystemService(android.app.NotificationManager.class)).getNotification(0);
        if (notification == null) {
            return launch;
        }
        System.out.println("notification " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " tapped");
        // The intent saved in the notification's PendingIntent is the one a tap would start, and
        // it enters the activity loop.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are printed; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
