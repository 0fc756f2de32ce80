/*
 * showNotification picks a path by type. Both paths can post a status-bar entry through notify and
 * start a foreground service for the on-screen view, but the service starts only when overlays may
 * be drawn. randomThikr supplies the text for the automatic path and bannerImage the banner's
 * picture; one Random serves every call.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Random;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.floating_view.BannerService;
import amman.apps.auto_athkar.floating_view.FloatingViewService;
import ammanify.apps.auto_athkar.R;

/**
 * What a fired reminder shows. Type 10004 (automatic athkar) shows a random thikr in the floating
 * overlay; the other types post the reminder's notification and show the banner, whose tap opens
 * that reminder's athkar.
 */
public class NotificationHelper {
    /** Tag of the reminders' notifications; the banner's foreground notification uses the type as id too. */
    public static final String TAG = "reminder";
    public static final Random random = new Random();

    public static void showNotification(Context context, String title, String time,
                                        PendingIntent pendingIntent, int type) {
        // Creates the store from this context when App has not set it yet, so the preference reads
        // below have a store to use.
        if (App.storage == null) App.storage = new PreferenceStore(context);
        // Before API 23 there is no overlay check, so overlays count as allowed; the short-circuit
        // keeps canDrawOverlays from being called on older versions.
        boolean overlayAllowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.canDrawOverlays(context);
        if (type == 10004) {
            // With the automatic athkar switch off, nothing is shown: no overlay and no
            // notification.
            if (!App.storage.getBoolean("switch_auto_athkar_new")) {
                return;
            }
            String message = randomThikr(context);
            if (overlayAllowed) {
                Intent intent = new Intent(context, FloatingViewService.class);
                intent.putExtra("cutout_safe_area", new Rect());
                intent.putExtra("message", message);
                ContextCompat.startForegroundService(context, intent);
            }
            // The notification here carries the chosen thikr as its text instead of the time.
            if (App.storage.getBoolean("auto_athkar_show_notification_new")) {
                notify(context, title, message, pendingIntent, type);
            }
            return;
        }
        // Unset for reminders the user added (type 0), which are always notified.
        if (App.storage.sharedPrefs.getBoolean("ALARM_NOTIFICATION_" + type, true)) {
            notify(context, title, time, pendingIntent, type);
        }
        if (overlayAllowed) {
            Intent intent = new Intent(context, BannerService.class);
            intent.putExtra("message", title);
            intent.putExtra("mType", type);
            intent.putExtra("drawableResId", bannerImage(type));
            ContextCompat.startForegroundService(context, intent);
        }
    }

    /** A random item of the user's own athkar when chosen and not empty, else of a random athkar array. */
    public static String randomThikr(Context context) {
        ArrayList<String> userAthkar = App.storage.getStringList(AppConstants.userDefinedAthkarKey);
        // The user's list is used only when its switch is on and the list has items; otherwise the
        // built-in arrays are used even with the switch on.
        if (App.storage.getBoolean("auto_athkar_user_defined_new") && !userAthkar.isEmpty()) {
            return userAthkar.get(random.nextInt(userAthkar.size()));
        }
        // Picks an array first, then an item, so each array is equally likely, not each thikr: an
        // item in a short array comes up more often. Every array must have items, since nextInt(0)
        // throws.
        int arrayResId = AppConstants.arrayResIds[random.nextInt(AppConstants.arrayResIds.length)];
        String[] athkar = context.getResources().getStringArray(arrayResId);
        return athkar[random.nextInt(athkar.length)];
    }

    public static int bannerImage(int type) {
        switch (type) {
            case 10002:
                return R.drawable.img_masaa;
            case 10003:
                return R.drawable.img_nawm;
            case 10005:
                return R.drawable.img_mulk;
            case 10006:
                return R.drawable.img_kahf;
            // Any type not listed above, including 0, gets img_sabah.
            default:
                return R.drawable.img_sabah;
        }
    }

    public static void notify(Context context, String title, String text,
                              PendingIntent pendingIntent, int type) {
        String channelId = context.getString(R.string.reminder_channel_id);
        // Channels exist only from API 26. Creating one whose id already exists makes no second
        // channel, so the call runs on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.reminder_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Tag and type together identify the notification, so a newer reminder of the same type
        // replaces the one still showing.
        NotificationManagerCompat.from(context).notify(TAG, type, builder.build());
    }
}
