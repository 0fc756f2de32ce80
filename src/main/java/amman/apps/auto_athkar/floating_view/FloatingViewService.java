/*
 * Shows a draggable overlay carrying the text passed in the start intent's "message" extra, and
 * holds it up with an ongoing, minimum-priority foreground notification that shows the same text.
 * onStartCommand builds everything. It also reads display settings, may play one sound from a
 * rotating list, and counts each display in storage. It then schedules its own shutdown after a
 * configured delay. releaseResources tears down the overlay views and the media player; it runs
 * from onDestroy, from the delayed runnable through shutdownService, and from onTouchFinished when
 * drop removal is on. A non-null floatingView means an overlay is already up, so a further start
 * returns early and keeps the old message.
 */
package amman.apps.auto_athkar.floating_view;

import amman.apps.auto_athkar.App;

import ammanify.apps.auto_athkar.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AppConstants;
import unnamed.FloatingItemView;
import unnamed.FloatingViewListener;
import unnamed.FloatingViewManager;
import androidx.core.app.NotificationCompat;

public class FloatingViewService extends Service implements FloatingViewListener {
    /**
     * Static, so it is shared by every instance; it is overwritten from the intent only on a start
     * that builds a new overlay.
     */
    public static String notificationMessage;
    /**
     * Serves as the "overlay is showing" flag for onStartCommand; releaseResources sets it back to
     * null.
     */
    public FloatingViewManager floatingView = null;

    /**
     * Used by the delayed runnable in onStartCommand to tear down the overlay and player of the
     * given instance.
     */
    public static void shutdownService(FloatingViewService floatingViewService) {
        floatingViewService.releaseResources();
    }

    @Override
    public void onRemoved() {
        // Listener callback from the FloatingViewManager, which gets this service as its listener
        // in onStartCommand.
        this.stopSelf();
        Log.d("FloatingViewService", this.getString(R.string.finish_deleted));
    }

    @Override
    public void onTouchFinished(boolean isFinishing, int x, int y) {

        // When isFinishing is true the position is only logged and not saved, and the service is
        // not stopped here.
        if (isFinishing) {
            Log.d("FloatingViewService", this.getString(R.string.deleted_soon));
        } else {
            // The saved x and y are read back in onStartCommand as the initial position of the
            // next overlay.
            Log.d("FloatingViewService", this.getString(R.string.touch_finished_position, x, y));

            // Remember where the overlay was dropped
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putInt("PREF_KEY_LAST_POSITION_X", x)
                    .putInt("PREF_KEY_LAST_POSITION_Y", y)
                    .apply();

            //end the service after swipe finish or drop event detected
            if (removeWhenDropped) {
                // removeWhenDropped is loaded from storage in onStartCommand, after the overlay is
                // attached.
                this.stopSelf();
                releaseResources();
            }
        }
    }

    /**
     * Removes the manager's views first and then stops and releases the player. Player errors are
     * caught and printed so they do not escape teardown.
     */
    public final void releaseResources() {

        if (floatingView != null) {
            floatingView.removeAllViews();
            floatingView = null;
        }
        if (this.mediaPlayer != null) {
            try {
                // stop() is called only when the player is playing or looping; release() runs in
                // either case.
                if (this.mediaPlayer.isPlaying() || this.mediaPlayer.isLooping())
                    this.mediaPlayer.stop();
                this.mediaPlayer.release();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown also runs here, so a stop that comes from outside still removes the overlay and
        // the player.
        this.stopSelf();
        releaseResources();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An overlay is already attached, so this start keeps the current overlay, message and
        // shutdown timer.
        if (floatingView != null) {
            return START_STICKY;
        }
        // The metrics are used only for density, to turn 16 dp into pixels at overMargin; at
        // density 2.0 that gives 32 px.
        final DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // Inflated without a parent; it gets WRAP_CONTENT FrameLayout params further down because
        // it is placed inside a FloatingItemView.
        RelativeLayout widgetNotificationLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.widget_floating_notification, null, false);
        widgetNotificationLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // A tap on the overlay only logs.
                Log.d("FloatingViewService", FloatingViewService.this.getString(R.string.chathead_click_message));
            }
        });
        // The service acts as both the context and the FloatingViewListener, which is how
        // onRemoved and onTouchFinished reach it.
        floatingView = new FloatingViewManager(this, this);
        floatingView.trashView.fixedTrashIcon.setImageResource(R.drawable.ic_trash_fixed);
        floatingView.setActionTrashIcon(R.drawable.ic_trash_action);
        // This must be set before the item is created, because the item copies the manager's
        // safeInsetRect.
        floatingView.setSafeInsetRect(intent.getParcelableExtra("cutout_safe_area"));
        // The intent must carry extras with a "message" string. START_REDELIVER_INTENT below makes
        // a restarted service get this same intent again.
        notificationMessage = intent.getExtras().getString("message");
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        final int overMargin = (int) (16.0f * metrics.density);
        sharedPref.getBoolean("settings_save_last_position", false);
        // Integer.MIN_VALUE is the default for when no drop position has been saved yet; it goes
        // unchanged into initX and initY.
        final int lastX = sharedPref.getInt("PREF_KEY_LAST_POSITION_X", Integer.MIN_VALUE);
        final int lastY = sharedPref.getInt("PREF_KEY_LAST_POSITION_Y", Integer.MIN_VALUE);

        // Wrap the overlay layout in a floating view and attach it to the window
        boolean isFirstView = floatingView.floatingViews.isEmpty();
        FloatingItemView floatingItem = new FloatingItemView(floatingView.context);
        floatingItem.initX = lastX;
        floatingItem.initY = lastY;
        floatingItem.touchListener = floatingView;
        floatingItem.shape = 1.0f;
        floatingItem.overMargin = overMargin;
        floatingItem.moveDirection = 5;
        floatingItem.usePhysics = true;
        floatingItem.animateInitialMove = true;
        floatingItem.safeInsetRect.set(floatingView.safeInsetRect);
        widgetNotificationLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        floatingItem.addView(widgetNotificationLayout);
        if (floatingView.displayMode == 2) {
            floatingItem.setVisibility(View.GONE);
        }
        // isFirstView must be read before this add, since the add makes the list non-empty.
        floatingView.floatingViews.add(floatingItem);
        floatingView.trashView.listener = floatingView;
        floatingView.windowManager.addView(floatingItem, floatingItem.layoutParams);
        // Only the first item attaches the observer view and becomes the target. Later items
        // detach the trash view, so that the re-add below attaches it after the newest item; the
        // catch covers the case where it was not attached.
        if (isFirstView) {
            floatingView.windowManager.addView(floatingView.observerView, floatingView.observerView.layoutParams);
            floatingView.targetFloatingView = floatingItem;
        } else {
            try {
                floatingView.windowManager.removeViewImmediate(floatingView.trashView);
            } catch (IllegalArgumentException e) {
                // the trash view was not attached
            }
        }
        // For the first view this is the first time the trash view is attached; for later views it
        // is attached again.
        floatingView.windowManager.addView(floatingView.trashView, floatingView.trashView.layoutParams);

        Notification notification;
        // On Android O and later a notification must name an existing channel, so the channel is
        // created before building. Older versions use the same builder without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String notChannelName = this.getString(R.string.default_floatingview_channel_id);
            NotificationChannel channel = new NotificationChannel(notChannelName, this.getString(R.string.default_floatingview_channel_name), NotificationManager.IMPORTANCE_MIN);
            NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, this.getString(R.string.default_floatingview_channel_id));
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(this.getString(R.string.app_name));
            builder.setContentText(notificationMessage);
            builder.setOngoing(true);
            builder.setPriority(Notification.PRIORITY_MIN);
            builder.setCategory("service");
            builder.setChannelId(this.getString(R.string.default_floatingview_channel_id));
            notification = builder.build();
        } else {
            NotificationCompat.Builder builder2 = new NotificationCompat.Builder(this, this.getString(R.string.default_floatingview_channel_id));
            builder2.setWhen(System.currentTimeMillis());
            builder2.setSmallIcon(R.mipmap.ic_launcher);
            builder2.setContentTitle(this.getString(R.string.app_name));
            builder2.setContentText(notificationMessage);
            builder2.setOngoing(true);
            builder2.setPriority(Notification.PRIORITY_MIN);
            builder2.setCategory("service");
            notification = builder2.build();
        }
        // Foreground start uses a fixed notification id, which ties the overlay's lifetime to this
        // ongoing notification.
        this.startForeground(9083150, notification);
        // The Handler is created on the thread running onStartCommand, the service's main thread,
        // so the runnable runs there too.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // Runs hideDelayMs after the overlay is shown: it stops the service and releases
                // its resources.
                FloatingViewService.this.stopSelf();
                FloatingViewService.shutdownService(FloatingViewService.this);
            }
        };
        // App.prefs is created on first use, in case nothing else has set it yet.
        if (App.prefs == null) {
            App.prefs = PreferenceManager.getDefaultSharedPreferences(App.appContext);
        }

        App.prefs.getBoolean("auto_athkar_show_notification_new", true);
        removeWhenDropped = App.storage.getBoolean("auto_athkar_remove_new");

        // The auto-hide delay is in milliseconds, 5000 by default, and is passed to postDelayed
        // below.
        hideDelayMs = App.prefs.getInt("auto_hide_athkar_frequency_new1", 5000);

        fontSize = App.prefs.getInt("auto_athkar_font_size_new1", 18);
        boolean customization = App.prefs.getBoolean("auto_athkar_customization_new", false);
        // Stored colours apply only when customisation is on; otherwise the same built-in defaults
        // are used.
        if (customization) {
            fontColor = App.prefs.getInt("auto_athkar_font_color_new", Color.WHITE);
            backColor = App.prefs.getInt("auto_athkar_back_color_new", -16755123);
            borderColor = App.prefs.getInt("auto_athkar_border_color_new", Color.parseColor("#ffffd700"));
        } else {
            fontColor = Color.WHITE;
            backColor = -16755123;
            borderColor = Color.parseColor("#ffffd700");
        }
        // The display counter and the next sound index persist in App.storage across runs.
        this.athkarCounter = App.storage.sharedPrefs.getInt("STATS_AUTO_ATHKAR_COUNTER_KEY", 0);
        this.soundIndex = App.storage.sharedPrefs.getInt("AUTO_ATHKAR_SOUND_INDEX_KEY", 0);
        this.playSound = App.prefs.getBoolean("switch_audio_athkar_new", false);
        AudioManager audio = (AudioManager) App.appContext.getSystemService(Context.AUDIO_SERVICE);
        // Sound is considered only in normal ringer mode; silent and vibrate fall through the
        // switch with no case.
        switch( audio.getRingerMode() ){
            case AudioManager.RINGER_MODE_NORMAL:
                if (playSound) {
                    try {
                        // The sound is chosen before the index advances, and the index wraps. With
                        // 3 sounds, index 2 plays, becomes 3, wraps to 0, and 0 is saved for the
                        // next display. If create throws, the index is not advanced.
                        this.mediaPlayer = MediaPlayer.create(this, AppConstants.audioResIds[soundIndex]);
                        this.mediaPlayer.setLooping(false);
                        soundIndex += 1;
                        if (soundIndex >= AppConstants.audioResIds.length)
                            soundIndex = 0;

                        App.storage.putInt("AUTO_ATHKAR_SOUND_INDEX_KEY", soundIndex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // create may return null when it fails, so start is attempted only on a non-null
                // player.
                if (playSound && mediaPlayer != null) {
                    if (!this.mediaPlayer.isPlaying())
                        try {
                            this.mediaPlayer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
                break;
        }

        // Styles the inflated overlay with the colours and font size resolved above, and shows the
        // message.
        overlayLayout = widgetNotificationLayout.findViewById(R.id.layout_overlay);
        overlayLayout.setBackgroundColor(backColor);
        athkarTextView = widgetNotificationLayout.findViewById(R.id.athkarTextOnOverview);
        athkarTextView.setTextColor(fontColor);
        athkarTextView.setText(notificationMessage);
        athkarTextView.setTextSize(fontSize);

        View borderUp = widgetNotificationLayout.findViewById(R.id.rl_overlay_border_upper);
        borderUp.setBackgroundColor(borderColor);
        View borderDown = widgetNotificationLayout.findViewById(R.id.rl_overlay_border_Lower);
        borderDown.setBackgroundColor(borderColor);
        // athkarCounter is persisted; sessionCount lives only in this service instance.
        this.athkarCounter += 1;
        this.sessionCount += 1;
        App.storage.putInt("STATS_AUTO_ATHKAR_COUNTER_KEY", this.athkarCounter);
        handler.postDelayed(runnable, hideDelayMs);
        // If the process is killed, the service is restarted with this same intent.
        return Service.START_REDELIVER_INTENT;
    }

    public MediaPlayer mediaPlayer;
    public int soundIndex;
    /**
     * A boxed Boolean, assigned from App.storage in onStartCommand and read in onTouchFinished.
     */
    public Boolean removeWhenDropped;
    public TextView athkarTextView;
    public int hideDelayMs;
    public int fontSize;
    public int athkarCounter;
    public int sessionCount;
    public int backColor;
    public int borderColor;
    public int fontColor;
    public LinearLayout overlayLayout;

    public boolean playSound;
}
