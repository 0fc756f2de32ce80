/*
 * Robolectric tests cover push messages end to end. A data message is handed to whichever service
 * the manifest registers for the Firebase messaging event; that service stores it, counts it and
 * posts a notification. The messages destination in MainActivity then lists the stored entries
 * with share, delete and add actions, and image and video entries open their own destinations.
 * Helpers build the service from the manifest, open the messages destination through the drawer,
 * fetch rows and dialog buttons, and poll for Glide's asynchronous image loads. The h2000dp
 * qualifier gives a tall screen so the rows the tests read are laid out.
 */
package amman.apps.auto_athkar.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.SplashScreenActivity;
import ammanify.apps.auto_athkar.R;
import unnamed.AppConstants;
import unnamed.FcmMessageStore;
import unnamed.MasbahaItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages: receiving, the token, the messages screen and its actions, the photo and video screens. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class FcmTest {
    /**
     * Absolute path to a drawable in the source tree, used as the image URL so Glide loads from a
     * local file. The relative path is resolved against the test process's working directory.
     */
    private static final String PHOTO = new File("src/main/res/drawable/img_fcm_more.png").getAbsolutePath();

    /** The one service of the app that the manifest gives Firebase's event to, started. */
    private static FirebaseMessagingService serviceFor(String action) throws Exception {
        // Finds the service through the package manager instead of naming its class, so the test
        // follows whatever the manifest registers. Exactly one match is required.
        Context context = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(new Intent(action).setPackage(context.getPackageName()), 0);
        assertEquals(1, found.size());
        // setupService runs the service's onCreate before returning the instance.
        return Robolectric.setupService(Class.forName(found.get(0).serviceInfo.name).asSubclass(FirebaseMessagingService.class));
    }

    /** Delivers a data message as Firebase would. */
    private static FirebaseMessagingService deliver(String... keysAndValues) throws Exception {
        // Pairs the varargs: even indexes are keys, odd indexes are values. An odd count ends in
        // ArrayIndexOutOfBoundsException.
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        FirebaseMessagingService service = serviceFor("com.google.firebase.MESSAGING_EVENT");
        // Calls onMessageReceived directly. The returned service is reused by callers to reach its
        // NotificationManager.
        service.onMessageReceived(new RemoteMessage.Builder("test").setData(data).build());
        return service;
    }

    /**
     * Presets both flags so neither the first-run screen nor the overlay prompt interferes, then
     * selects the messages item in the drawer.
     */
    private static MainActivity openMessages() {
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        App.storage.putBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_fcm_home, 0);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView_home);
        // Throws NullPointerException if the row at that position is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Glide decodes on its own threads and hands the picture to the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 20 ms, about four seconds, draining the main looper each round
        // so Glide's callback can run. The final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Drains the looper so effects posted by the button handler have happened before the test
        // checks them.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pushIsStoredFirstCountedAndNotifiedAndTheTapStartsTheApp() throws Exception {
        App.storage.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
        App.storage.putBoolean("ATHKAR_DO_NOT_ASK_PERMISSION_NEW5", true);
        // Two pushes are delivered; the first has no title or category.
        deliver("type", "text", "message", "الأولى");
        FirebaseMessagingService service = deliver("type", "text", "category", "حديث", "title", "رسالة جديدة", "message", "الثانية");
        // After two pushes savedMessages has three entries: the header at index 0, then the newest
        // message first, so the second push is at index 1.
        FcmMessageStore.reset();
        assertEquals(3, FcmMessageStore.savedMessages.size());
        assertEquals("الثانية", FcmMessageStore.savedMessages.get(1).message);
        assertEquals("حديث", FcmMessageStore.savedMessages.get(1).category);
        // Each push raises the unread count, giving 2 after two pushes.
        assertEquals(2, App.storage.getInt("FCM_NEW_MESSAGES_COUNT"));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification is expected after the two pushes, and its title and text come from the
        // second push.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("رسالة جديدة", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("الثانية", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // Replays the notification tap: the saved intent of its PendingIntent starts the splash
        // screen, which queues MainActivity.
        Robolectric.buildActivity(SplashScreenActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
        Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.nav_home, MainActivity.navController.getCurrentDestination().getId()); // the tap has no extras
        FcmMessageStore.reset();
        // Opening the app from the tap must not store the message again, so there are still three
        // entries.
        assertEquals(3, FcmMessageStore.savedMessages.size());
    }

    @Test
    public void newTokenIsStored() throws Exception {
        // The token callback goes to the service registered for the instance-id action, and
        // onNewToken writes the token under FIREBASE_TOKEN.
        serviceFor("com.google.firebase.INSTANCE_ID_EVENT").onNewToken("token-1");
        assertEquals("token-1", App.storage.getString("FIREBASE_TOKEN"));
    }

    @Test
    public void messagesScreenShowsTheHeaderAndEachMessage() throws Exception {
        // An image push whose image_url is the local file, so Glide can finish without a network.
        deliver("type", "image", "category", "صورة", "message", "نص الصورة", "image_url", PHOTO);
        MainActivity activity = openMessages();
        // One push leaves two stored entries, and the adapter shows one row more than the stored
        // list.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerView_home)).getAdapter().getItemCount());

        View header = row(activity, 0);
        assertEquals(activity.getString(R.string.tv_card_rssa2elEmaneya_first), text(header, R.id.tv_card_big));
        // The header's link button starts a view intent; the test checks its data URI.
        header.findViewById(R.id.llTelegram).performClick();
        assertEquals("https://t.me/samplechannel", nextStarted().getData().toString());

        View card = row(activity, 1);
        assertEquals("نص الصورة", text(card, R.id.tv_ThekerText));
        assertEquals("صورة", text(card, R.id.tv_fcm_type));
        // A message received moments ago shows the "now" string instead of a clock time.
        assertEquals(activity.getString(R.string.time_translate_now), text(card, R.id.tv_fcm_time));
        TextView category = card.findViewById(R.id.tv_fcm_type);
        assertEquals(0f, category.getLayout().getLineLeft(0), 0f); // drawn from the row's start, apart from the time
        ImageView picture = card.findViewById(R.id.iv_FCM_image);
        // The picture arrives asynchronously. The progress bar must be gone once Glide delivers
        // the drawable.
        waitFor(() -> picture.getDrawable() != null && card.findViewById(R.id.pb_fcm).getVisibility() == View.GONE);
    }

    @Test
    public void aRecycledRowShowsNothingOfItsEarlierMessage() throws Exception {
        deliver("type", "image", "category", "صورة", "message", "نص الصورة", "image_url", PHOTO, "thumb_url", PHOTO);
        // A push carrying only a title is stored with empty text and category and no image.
        deliver("title", "بلا نوع");
        MainActivity activity = openMessages();
        RecyclerView list = activity.findViewById(R.id.recyclerView_home);
        // Position 2 holds the older image message, because newer messages come first.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(2);
        ImageView thumb = holder.itemView.findViewById(R.id.iv_FCM_thumb);
        waitFor(() -> thumb.getDrawable() != null);

        // Rebinding the same holder to the title-only message simulates recycling. Everything the
        // image message set must be cleared: texts, thumbnail, image visibility and the image's
        // click listener.
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals("", text(holder.itemView, R.id.tv_ThekerText));
        assertEquals("", text(holder.itemView, R.id.tv_fcm_type));
        assertEquals(null, thumb.getDrawable());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_FCM_image).getVisibility());
        assertTrue(!holder.itemView.findViewById(R.id.iv_FCM_image).hasOnClickListeners());
    }

    @Test
    public void messagesAreSharedDeletedAndAddedToAthkarAndTasbeehs() throws Exception {
        deliver("type", "text", "message", "سبحان الله وبحمده");
        deliver("type", "text", "message", "لا حول ولا قوة إلا بالله");
        MainActivity activity = openMessages();
        // Row 1 is the second, newer phrase.
        View card = row(activity, 1);

        // Share wraps a text intent in a chooser, and the shared text contains the message.
        card.findViewById(R.id.b_card_fcm_share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("لا حول ولا قوة إلا بالله"));
        // The direct share button sets a fixed package on its intent.
        card.findViewById(R.id.b_share_via_whatsapp).performClick();
        assertEquals("com.whatsapp", nextStarted().getPackage());

        // The more button opens a dialog. Positive adds the text to the user's athkar list, where
        // it lands at index 1; negative adds it as a tasbeeh of the user-added type.
        card.findViewById(R.id.b_fcm_more).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        ArrayList<String> athkary = App.storage.getStringList(AppConstants.userDefinedAthkarKey);
        assertEquals("لا حول ولا قوة إلا بالله", athkary.get(1));
        card.findViewById(R.id.b_fcm_more).performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        MasbahaItem tasbeeh = App.storage.getList(AppConstants.userAddedMasbahaListKey, MasbahaItem.class).get(0);
        assertEquals("لا حول ولا قوة إلا بالله", tasbeeh.name);
        assertEquals(AppConstants.typeUserAdded, tasbeeh.type);

        // Delete asks for confirmation. After the positive button only the older message remains
        // behind the header, and the rows drop from four to three.
        card.findViewById(R.id.b_card_fcm_delete).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        FcmMessageStore.reset();
        assertEquals(2, FcmMessageStore.savedMessages.size());
        assertEquals("سبحان الله وبحمده", FcmMessageStore.savedMessages.get(1).message);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerView_home)).getAdapter().getItemCount());
    }

    @Test
    public void photoAndVideoMessagesOpenTheirScreens() throws Exception {
        // A video push whose frame URL ends up in the web view's HTML.
        deliver("type", "video", "message", "مقطع", "video_frame_url", "https://www.youtube.com/embed/abc");
        deliver("type", "image", "message", "نص الصورة", "image_url", PHOTO);
        MainActivity activity = openMessages();

        // Row 1 is the newer image message. Tapping its picture navigates to the photo viewer with
        // the message text.
        row(activity, 1).findViewById(R.id.iv_FCM_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.nav_fcm_photo_viewer, MainActivity.navController.getCurrentDestination().getId());
        assertEquals("نص الصورة", text(activity.findViewById(R.id.rlPhotoViewText), R.id.tv_photo_view_text));
        ImageView photo = activity.findViewById(R.id.photo_view);
        waitFor(() -> photo.getDrawable() != null);
        // Each tap on the photo toggles the caption between gone and visible.
        photo.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.rlPhotoViewText).getVisibility());
        photo.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlPhotoViewText).getVisibility());

        // Back returns to the list, where row 2 is the video message; its picture opens the video
        // destination.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        row(activity, 2).findViewById(R.id.iv_FCM_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.nav_fcm_youtube, MainActivity.navController.getCurrentDestination().getId());
        WebView web = activity.findViewById(R.id.webView);
        // The player page is passed to the web view as HTML data, not a URL, and its iframe src
        // must carry the pushed frame URL.
        assertNotNull(shadowOf(web).getLastLoadData());
        assertTrue(shadowOf(web).getLastLoadData().data.contains("src=\"https://www.youtube.com/embed/abc\""));
    }
}
