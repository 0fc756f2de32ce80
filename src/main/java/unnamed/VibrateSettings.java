package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import amman.apps.auto_athkar.App;
import android.preference.PreferenceManager;

/**
 * The "vibrate when pressed" setting of the athkar and masbaha counters (stored under
 * AppConstants.vibrateWhenPressedKey), and the vibrator and pattern the reminder banner uses.
 */
public class VibrateSettings {
    public static Vibrator vibrator;
    /** Wait, buzz, pause, buzz. */
    public static long[] vibrationPattern = new long[]{0, 300, 200, 300};
    public static boolean enabled = PreferenceManager.getDefaultSharedPreferences(App.appContext)
            .getBoolean(AppConstants.vibrateWhenPressedKey, false);

    /** Switches vibration on or off, stores it and tells the user. */
    public static void toggle() {
        enabled = !enabled;
        PreferenceManager.getDefaultSharedPreferences(App.appContext).edit()
                .putBoolean(AppConstants.vibrateWhenPressedKey, enabled).apply();
        AppUtils.showToast(enabled ? "تم تفعيل الاهتزاز" : "تم إيقاف الاهتزاز");
    }

    /** A short buzz for each count, a longer one when no repetitions are left. */
    public static void vibrate(int left) {
        vibrator = (Vibrator) App.appContext.getSystemService(Context.VIBRATOR_SERVICE);
        long ms = left == 0 ? 400 : 40;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(ms);
        }
    }
}
