/*
 * Routes each launch either to a one-time setup screen or to the main screen, then calls finish()
 * so this activity does not stay in the back stack. When started with notification extras,
 * handleNotificationData turns them into an FcmMessage and stores it through FcmMessageStore and
 * App.storage if it qualifies; the same extras are also copied unchanged onto the intent for
 * MainActivity. onCreate and onNewIntent both pass their extras through handleNotificationData, so
 * the first delivery and any later one are filtered the same way.
 */
package amman.apps.auto_athkar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ErrorLogger;
import unnamed.FcmMessage;
import unnamed.FcmMessageStore;
import android.preference.PreferenceManager;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The default of false sends a fresh install with no stored flag to FirstTimeActivity; the
        // else branch runs only once the stored value is true.
        boolean FirstTimeActivityWasLaunched = preferences.getBoolean("FirstTimeActivityWasLaunchedDB1", false);
        if (!FirstTimeActivityWasLaunched) {
            startActivity(new Intent(this, FirstTimeActivity.class));
            finish();
        } else {
            Bundle notificationBundle = getIntent().getExtras();
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity in the task to the front
            // and removes the activities above it, so it gets the intent through onNewIntent
            // instead of being recreated.
            int intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;

            Intent intent = new Intent(this, MainActivity.class);

            try {

                intent.addFlags(intentFlags);

            } catch (Exception e) {
                ErrorLogger.logError(e, e);
            }

            // The extras are recorded here and also copied onto the forwarded intent, so
            // MainActivity receives the same notification payload.
            if (notificationBundle != null) {
                handleNotificationData(notificationBundle);
                intent.putExtras(notificationBundle);
            }

            startActivity(intent);

            finish();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getExtras() != null) {
            handleNotificationData(intent.getExtras());
        }
    }

    /**
     * Makes two passes over the keys: the first only checks for a non-empty "type" value, and a
     * payload without one is ignored; the second copies each known key into the matching message
     * field as a string.
     */
    public final void handleNotificationData(Bundle data) {
        int fcmFlag = 0;
        for (String key : data.keySet()) {
            if (key.equals("type") && !data.get(key).toString().isEmpty()) {
                fcmFlag = 1;
            }
        }
        if (fcmFlag == 1) {
            FcmMessageStore.reset();
            Log.d("xxd", "" + data);
            FcmMessage message = new FcmMessage();
            // isSaved starts false, is set true by the "type" key, and is cleared by a "profile"
            // value that parses to 0; a non-numeric profile only prints a stack trace and leaves
            // the flag as it is.
            FcmMessageStore.isSaved = false;
            for (String key : data.keySet()) {
                Object value = data.get(key);

                message.flag = 1;

                if (key.equals("google.message_id")) {
                    message.messageId = value.toString();
                }
                if (key.equals("google.sent_time")) {
                    message.sentTime = value.toString();
                }
                if (key.equals("category")) {
                    message.category = value.toString();
                }
                if (key.equals("type")) {
                    message.type = value.toString();

                    if (value.toString().isEmpty()) {
                        return;
                    }
                    FcmMessageStore.isSaved = true;
                }
                if (key.equals("thumb_url")) {
                    message.thumbUrl = value.toString();
                }
                if (key.equals("image_url")) {
                    message.imageUrl = value.toString();
                }
                if (key.equals("message")) {
                    message.message = value.toString();
                }
                if (key.equals("video_url")) {
                    message.videoUrl = value.toString();
                }
                if (key.equals("video_frame_url")) {
                    message.videoFrameUrl = value.toString();
                }

                try {
                    if (key.equals("profile")) {
                        if (Integer.parseInt(value.toString()) == 0) {
                            FcmMessageStore.isSaved = false;
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            if (FcmMessageStore.isSaved) {
                // Inserting at index 1 places the message after the first entry, so the list must
                // already hold at least one element; the whole list is then written to App.storage
                // under a fixed key.
                FcmMessageStore.savedMessages.add(1, message);

                App.storage.putList("FCM_MESSAGES_ACTIVITY_SAVED_LIST_KEY", FcmMessageStore.savedMessages);

                Log.d("xxd", message.describe());
            }
        }
    }
}
