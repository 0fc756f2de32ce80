/*
 * Shows a timed reminder banner as a draggable floating overlay that runs as a foreground service.
 * onStartCommand reads the message, reminder type and image from the start intent and attaches the
 * banner to a FloatingViewManager window with a trash target. It can also play a per-type sound
 * and vibrate, and it schedules dismissal after ten minutes. A click, a drop on the trash, or the
 * timer stops the service. Each path reaches releaseResources, directly or through onDestroy.
 * floatingView being non-null marks a banner as showing, and the dropped position is saved for the
 * next banner.
 */
package amman.apps.auto_athkar.floating_view;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.SplashScreenActivity;

import ammanify.apps.auto_athkar.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.ErrorLogger;
import unnamed.FloatingItemView;
import unnamed.FloatingViewManager;
import unnamed.FloatingViewListener;
import androidx.core.app.NotificationCompat;
import unnamed.OverlayView;
import unnamed.PreferenceStore;
import unnamed.TrashView;
import unnamed.VibrateSettings;

public class BannerService extends Service implements FloatingViewListener
{
    
    /**
     * These static fields are set by onStartCommand from the start intent and read later by the
     * click handler, the notification and the sound and vibration lookups.
     */
    public static String message;
    public static int notificationType = 9083151;
    public static int imageResId = R.drawable.img_sabah;
    public       MediaPlayer mediaPlayer;
    /**
     * Set to 10 * 60 * 1000 = 600000 ms in onStartCommand before the dismiss callback is posted.
     */
    public int dismissDelayMs;
    public FloatingViewManager floatingView;
    public Handler mHandler;
    
    /**
     * Static entry point the dismiss Runnable uses to release the overlay and player of the given
     * instance.
     */
    public static void releaseService(BannerService mSoundService) {
        mSoundService.releaseResources();
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopSelf();
        releaseResources();
        // A banner closed early leaves its dismiss callback posted; it must not outlive the service.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }
    
    
    
    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // While a banner is showing, further starts return at once and their extras are ignored,
        // until releaseResources clears floatingView.
        if (floatingView != null) {
            return START_STICKY;
        }
        
        Bundle extrasBundle    =    intent.getExtras();
        message                =    extrasBundle.getString("message");
        // A missing mType reads as 0, which gives keys such as ALARM_AUDIO_0 and the default
        // sound.
        notificationType       =    extrasBundle.getInt("mType");
        imageResId             =    extrasBundle.getInt("drawableResId");
        
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        LayoutInflater inflater = LayoutInflater.from(this);
        ImageView icon = (ImageView) inflater.inflate(R.layout.service_banner, null, false);
        icon.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                Log.d("BannerService", getString(R.string.chathead_click_message));
                Intent i = new Intent(BannerService.this, SplashScreenActivity.class);
                // The type goes as a string, e.g. 10001 becomes "10001"; FLAG_ACTIVITY_NEW_TASK is
                // needed because an activity started from a service has no task to join.
                i.putExtra("Reminder_ID", "0");
                i.putExtra("Reminder_Type", Integer.toString(notificationType));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                // Stopping and releasing here removes the overlay at once instead of waiting for
                // the timer.
                stopSelf();
                releaseResources();
            }
        });
        
        floatingView = new FloatingViewManager(this, this);
        floatingView.trashView.fixedTrashIcon.setImageResource(R.drawable.ic_trash_fixed);
        floatingView.setActionTrashIcon(R.drawable.ic_trash_action);
    
        Rect safeArea = intent.getParcelableExtra("cutout_safe_area");
        floatingView.setSafeInsetRect(safeArea);
    
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
    
        // An over-margin of 4 dp converted to pixels, e.g. density 2.75 gives (int) 11.0 = 11 px.
        int originalPos = (int) (metrics.density * 4);
        boolean isSaveLastPosition = mPrefs.getBoolean("settings_save_last_position", false);
        // Integer.MIN_VALUE marks a position that onTouchFinished never saved; both values become
        // the item's initial coordinates.
        int lastX = mPrefs.getInt("PREF_KEY_LAST_POSITION_X1", Integer.MIN_VALUE);
        int lastY = mPrefs.getInt("PREF_KEY_LAST_POSITION_Y1", Integer.MIN_VALUE);
    
        // Attach the icon to a new floating item and add it to the window
        FloatingViewManager manager = floatingView;
        // Sampled before the add below, so it tells whether this is the first item the manager
        // holds.
        boolean isFirstItem = manager.floatingViews.isEmpty();
        FloatingItemView item = new FloatingItemView(manager.context);
        item.initX = lastX;
        item.initY = lastY;
        item.touchListener = manager;
        item.shape = 1.0F;
        item.overMargin = originalPos;
        item.moveDirection = 5;
        item.animateInitialMove = true;
        item.usePhysics = true;
        Rect managerSafeArea = manager.safeInsetRect;
        // Copies into the item's own rect the safe insets the manager was just given from the
        // cutout_safe_area extra.
        item.safeInsetRect.set(managerSafeArea);
        icon.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        item.addView(icon);
        if (manager.displayMode == 2) {
            item.setVisibility(View.GONE);
        }
        manager.floatingViews.add(item);
        manager.trashView.listener = manager;
        manager.windowManager.addView(item, item.layoutParams);
        // The first item also adds the manager's observer overlay and becomes its target.
        // Otherwise the trash view is detached, ignoring the error if it was not attached, so the
        // add below never attaches it twice.
        if (isFirstItem) {
            OverlayView overlayView = manager.observerView;
            manager.windowManager.addView(overlayView, overlayView.layoutParams);
            manager.targetFloatingView = item;
        } else {
            TrashView trashView = manager.trashView;
            try {
                manager.windowManager.removeViewImmediate(trashView);
            } catch (IllegalArgumentException e) {
                // trash view was not attached
            }
        }
        TrashView trashView = manager.trashView;
        // Either way the trash view is added after the item's window.
        manager.windowManager.addView(trashView, trashView.layoutParams);
        
        // The reminder type doubles as the foreground notification id.
        int foregroundId = notificationType;
    
        // Foreground process
        Notification notification;
        // On API 26+ a minimum-importance channel is created before the notification is built,
        // because a foreground notification needs a registered channel there; below that, the
        // priority setting alone applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_floatingview_channel_id);
            String channelDescription = getString(R.string.default_floatingview_channel_name1);
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId, channelDescription, importance);
            
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            
            
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                    getString(R.string.default_floatingview_channel_id));
            
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(message);
            builder.setOngoing(true);
            builder.setPriority(Notification.PRIORITY_MIN);
            builder.setCategory(Notification.CATEGORY_SERVICE);
            builder.setChannelId(getString(R.string.default_floatingview_channel_id));
            
            notification = builder.build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                    getString(R.string.default_floatingview_channel_id));
            
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(message);
            builder.setOngoing(true);
            builder.setPriority(Notification.PRIORITY_MIN);
            builder.setCategory(Notification.CATEGORY_SERVICE);
            notification = builder.build();
        }
        // This must be reached soon after a startForegroundService call, or the system stops the
        // app; the ongoing notification stays for as long as the banner runs.
        startForeground(foregroundId, notification);
    
        mHandler = new Handler();
        // Runs once, dismissDelayMs after being posted on the main looper, and stops the service
        // and releases its views and player.
        final Runnable dismissChathead = new Runnable() {
            @Override
            public void run() {
                stopSelf();
                releaseService(BannerService.this);
            }
        };
    
/// play audio only when the ringer is in normal mode
//
    if (App.prefs == null) {
        // App.prefs and App.storage are created here if they are still null, so the reads below
        // work even when nothing else has set them up.
        App.prefs = PreferenceManager.getDefaultSharedPreferences(App.appContext);
    }
    
    dismissDelayMs = 10 * 60 * 1000;
  
    int fontSize = App.prefs.getInt("auto_athkar_font_size_new1", 18);
    
    boolean mActionSound = App.prefs.getBoolean("switch_audio_athkar_new", false);
    
    AudioManager audioManager = (AudioManager) App.appContext.getSystemService(Context.AUDIO_SERVICE);
    // Sound plays only in normal ringer mode; silent and vibrate modes skip the whole sound block,
    // but not the vibration below.
    boolean isRingerNormal = ( audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL  );
    
    if (isRingerNormal) {
        boolean  isSoundEnabled = false;
        try {
            if(App.storage == null) App.storage = new PreferenceStore(App.appContext);
            // Sound is a per-type opt-in, e.g. type 10001 reads ALARM_AUDIO_10001, and a failing
            // read leaves sound off.
            isSoundEnabled = App.storage.getBoolean("ALARM_AUDIO_"+notificationType);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        
        int alarm = R.raw.a;
        // Types 10001, 10002, 10003, 10005 and 10006 have their own sound; any other type, 10004
        // included, uses R.raw.a.
        switch (notificationType) {
            case 10001:
                alarm = R.raw.aas;
                break;
            
            case 10002:
                alarm = R.raw.aam;
                break;
            
            case 10003:
                alarm = R.raw.aan;
                break;
            
            case 10005:
                alarm = R.raw.asm;
                break;
            
            case 10006:
                alarm = R.raw.ask;
                break;
            
            default:
                alarm = R.raw.a;
                break;
        }
        
        
        if ( isSoundEnabled ) {
            try {
                // MediaPlayer.create returns null when the resource cannot be prepared, and the
                // null check below covers that case.
                mediaPlayer = MediaPlayer.create(this, alarm);
                mediaPlayer.setLooping(false);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        
        if ( isSoundEnabled && mediaPlayer != null && !mediaPlayer.isPlaying() ) {
            try {
                mediaPlayer.start();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    
    // The banner image is set on the info_text view inside the inflated layout, from the
    // drawableResId extra.
    ImageView heading = icon.findViewById(R.id.info_text);
      heading.setImageResource(imageResId);
    // A banner nobody touches closes after 600000 ms, i.e. ten minutes.
    mHandler.postDelayed  (dismissChathead, dismissDelayMs);// 10 * 60 * 1000
    
    
        /// vibrate settings
//
    boolean  isVibrateEnabled = false;
    try {
        if(App.storage == null) App.storage = new PreferenceStore(App.appContext);
        // Vibration has its own per-type key, e.g. ALARM_VIBRATE_10002, and runs whatever the
        // ringer mode.
        isVibrateEnabled = App.storage.getBoolean("ALARM_VIBRATE_"+notificationType);
        
    }catch (Exception e)
    {
        e.printStackTrace();
    }
    
        if (isVibrateEnabled) {
            VibrateSettings.vibrator = (Vibrator) App.appContext.getSystemService(Context.VIBRATOR_SERVICE);
        
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    // Repeat index -1 plays the shared pattern once; API 26+ takes it as a
                    // VibrationEffect and older versions take the raw pattern.
                    VibrateSettings.vibrator
                            .vibrate(VibrationEffect.createWaveform(VibrateSettings.vibrationPattern, -1));
                } else {
                    VibrateSettings.vibrator
                            .vibrate(VibrateSettings.vibrationPattern, -1);
                }
            } catch(Exception e) {
                ErrorLogger.logError(e,e);
            }
            
        }
    
    //noinspection WrongConstant
    return START_REDELIVER_INTENT;
}

    @Override
    public void onTouchFinished(boolean isFinishing, int x, int  y) {
        // A release onto the trash only logs. A normal release saves x and y under the keys
        // onStartCommand reads, so the next banner opens where this one was dropped.
        if (isFinishing) {
            Log.d("BannerService", getString(R.string.deleted_soon));
        } else {
            Log.d("BannerService", getString(R.string.touch_finished_position, x, y));
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putInt("PREF_KEY_LAST_POSITION_X1", x);

            editor.putInt("PREF_KEY_LAST_POSITION_Y1", y);
            editor.apply();
        }
    }
    
    @Override
    public void onRemoved() {
        // Called when the item is dropped on the trash; stopSelf leads to onDestroy, which
        // releases the resources.
        stopSelf();
        Log.d("BannerService", getString(R.string.finish_deleted));
    }
    /**
     * floatingView is nulled after its views are removed, which also lets the next onStartCommand
     * build a new banner. The player is stopped if it is playing or looping and then released, and
     * any exception is printed and ignored.
     */
    public final void releaseResources() {
        // Release FloatingView resources
        if (null != floatingView) {
            floatingView.removeAllViews();
            floatingView = null;
        }
        if(null != mediaPlayer)
        {
            try {
                if (mediaPlayer.isPlaying() || mediaPlayer.isLooping()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            
        }
        
    }
}
