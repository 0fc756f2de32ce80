/*
 * Turns each incoming cloud message that carries a data payload into an FcmMessage record and
 * saves it into the shared FcmMessageStore list. It then persists that list and a running unread
 * count through App.storage. When the payload holds both a title and a message, it also posts a
 * system notification whose tap opens SplashScreenActivity. Messages with an empty data map have
 * no effect. The stored list, the count and the newItemPos_4 flag are state that other parts of
 * the app read under the same preference keys.
 */
package amman.apps.auto_athkar.fcm.services;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.SplashScreenActivity;

import ammanify.apps.auto_athkar.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import unnamed.ErrorLogger;
import unnamed.FcmMessage;
import unnamed.FcmMessageStore;
import androidx.core.app.NotificationCompat;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    
    public MyFirebaseMessagingService() {
        
    }
    
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            
            Map<String, String> msgData = remoteMessage.getData();
            String msgType = msgData.get("type");
            FcmMessage mNewItem = new FcmMessage();
            mNewItem.category = msgData.get("category");
            // sentTime is the time the message arrived on this device, not when the server sent
            // it, kept as a decimal string of epoch milliseconds.
            mNewItem.sentTime = "" + System.currentTimeMillis();
            mNewItem.type     =       msgData.get("type");
            mNewItem.thumbUrl =       msgData.get("thumb_url");
            mNewItem.message  =       msgData.get("message");
            mNewItem.imageUrl =       msgData.get("image_url");
            mNewItem.videoUrl =       msgData.get("video_url");
            mNewItem.videoFrameUrl =  msgData.get("video_frame_url");
    
            // The store is reset before the insert, and the new item goes in at index 1, so add
            // needs the list to hold at least one element after reset or it throws
            // IndexOutOfBoundsException.
            FcmMessageStore.reset();
            FcmMessageStore.savedMessages.add(1,mNewItem);
            App.storage.putList("FCM_MESSAGES_ACTIVITY_SAVED_LIST_KEY",FcmMessageStore.savedMessages);
            // The count is read, incremented and written back, e.g. a stored 3 becomes 4, and with
            // nothing stored it starts from 0 and becomes 1.
            int newItemsAll = App.storage.sharedPrefs.getInt("FCM_NEW_MESSAGES_COUNT",0);
            App.storage.putBoolean("newItemPos_4",true);
            App.storage.putInt("FCM_NEW_MESSAGES_COUNT",newItemsAll+1);
            
            if (msgData.containsKey("title") && msgData.containsKey("message"))
            {
                String title = msgData.get("title");
                String body = msgData.get("message");
                Intent i = new Intent(MyFirebaseMessagingService.this, SplashScreenActivity.class);
                try {i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }catch (Exception e){ErrorLogger.logWarning(e);}
                // FLAG_ONE_SHOT lets the tap fire the intent only once, and recent Android
                // versions require FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, i,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                
                String channelId = getString(R.string.default_notification_channel_id);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                
                final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
                
                builder.setSmallIcon(R.drawable.ic_noti_fcm_new_message);
                builder.setContentTitle(title);
                builder.setContentText(body);
                builder.setAutoCancel(true);
                builder.setSound(defaultSoundUri);
                builder.setContentIntent(pendingIntent);
                
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                
                // From API 26 a notification on an unregistered channel is not shown, so the
                // channel is created before notify; creating an id that already exists keeps the
                // user's settings for it.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Create the NotificationChannel
                    String CHANNEL_ID = channelId;
                    String CHANNEL_NAME = "Cloud Messaging Service";
                    NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager .IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(mChannel);
                    
                }
                
                // The fixed id 0 makes each new notification replace the one before it instead of
                // stacking.
                notificationManager.notify( 0 , builder.build() );
            }
        }
        
        
    }
}
