/*
 * Works as a short-lived launcher: onCreate reads the message extra, tries to start the floating
 * overlay service and finishes at once, so it shows no screen of its own. startServiceIfPermitted
 * starts the service only when overlays may be drawn. Otherwise it can send the user to the
 * overlay permission screen, and onActivityResult retries on return. startFloatingService packs
 * the display cutout's safe insets and the message into the intent and starts the service in the
 * foreground.
 */
package amman.apps.auto_athkar.floating_view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class FloatingViewActivity extends AppCompatActivity {
    
    /**
     * This request code is matched in onActivityResult to recognise the return from the overlay
     * settings screen.
     */
    private static final int REQUEST_OVERLAY = 100;



    public String message;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        Bundle extrasBundle    =    getIntent().getExtras();
        message                =    extrasBundle.getString("message");
        
        // Passing false means that a denied overlay permission starts nothing and opens no
        // settings screen.
        startServiceIfPermitted(this, false);
        finish();
    }
    
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY) {
            startServiceIfPermitted(this, false);
        }
    }
    
    
    /**
     * Starts the floating service when overlays are allowed (always below API 23).
     *
     * @param activity
     * @param isShowDailog Whether to open the overlay permission settings when not allowed
     */
    @SuppressLint("NewApi")
    public final void startServiceIfPermitted(Context activity, boolean isShowDailog) {
        
        
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            startFloatingService(this);
        } else if (Settings.canDrawOverlays(activity)) {
            startFloatingService(this);
        } else {
            // Without the dialog flag this branch does nothing, so no service is started.
            if (isShowDailog) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                startActivityForResult(intent, REQUEST_OVERLAY);
            }
        }
    }
    
    /**
     * to foreground service
     *
     * @param activity
     */
    public final void startFloatingService(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28+ an activity laid out with cutout mode NEVER fails fast with a
            // RuntimeException before any intent is built.
            if (activity.getWindow().getAttributes().layoutInDisplayCutoutMode
                    == WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER) {
                throw new RuntimeException(
                        "'windowLayoutInDisplayCutoutMode' do not be set to 'never'");
            }
        }
        
        Intent intent = new Intent(activity, FloatingViewService.class);
        // Stays 0,0,0,0 below API 28 or when there is no cutout, meaning no inset on any side.
        Rect result = new Rect();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // This returns null until the decor view is attached to a window, as it is in onCreate:
            // then the display's own cutout is read (from API 29; before it the zero rect is sent).
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DisplayCutout cutout = insets != null ? insets.getDisplayCutout()
                        : activity.getWindowManager().getDefaultDisplay().getCutout();
                if (cutout != null) {
                    // Safe insets are the pixel distances from each edge that clear the cutout,
                    // e.g. a 90 px top notch gives (0, 90, 0, 0).
                    result.set(
                            cutout.getSafeInsetLeft(),
                            cutout.getSafeInsetTop(),
                            cutout.getSafeInsetRight(),
                            cutout.getSafeInsetBottom());
                }
            }
        }
        
        intent.putExtra("cutout_safe_area", result);
        intent.putExtra("message", message);
        // On API 26+ this calls startForegroundService, which obliges the started service to call
        // startForeground promptly; below that it calls startService.
        ContextCompat.startForegroundService(activity, intent);
    }
}
