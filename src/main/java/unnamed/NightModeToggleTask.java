/*
 * Flips the app-wide night-mode flag and saves the new value under the NIGHT_MODE preference key.
 * It then finishes the hosting activity with a fade transition and starts MainActivity again. Both
 * branches take the same steps with opposite values, and only switching the mode on shows a
 * confirmation toast.
 */
package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.MainActivity;
import amman.apps.auto_athkar.ui.home.HomeFragment;

import ammanify.apps.auto_athkar.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class NightModeToggleTask implements Runnable {
    public final HomeFragment fragment;

    public NightModeToggleTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (App.getInstance().nightMode) {
            try {
                // The in-memory flag and the preference change before the activity is touched. If
                // getActivity() returns null or the restart throws, the catch reports it while the
                // new mode stays saved.
                App.getInstance().nightMode = false;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.appContext).edit();
                editor.putBoolean("NIGHT_MODE", false);
                // apply writes the preference asynchronously, so run does not wait for the write
                // to disk.
                editor.apply();
                Intent in;
                in = new Intent(App.appContext, MainActivity.class);
                fragment.getActivity().finish();
                fragment.getActivity().overridePendingTransition(R.anim.m_fade_in, R.anim.m_fade_out);
                fragment.startActivity(in);
            } catch (Exception e) {
                CrashReporter.getInstance().report(e);
                AppUtils.showToast("يرحى أغلاق التطبيق ثم فتحه");
            }
        } else {
            try {
                // This toast appears before any state changes, so it shows even if a later step
                // fails.
                AppUtils.showToast("تم تفعيل القراءة الليلية");
                App.getInstance().nightMode = true;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.appContext).edit();
                editor.putBoolean("NIGHT_MODE", true);
                editor.apply();
                Intent in;
                in = new Intent(App.appContext, MainActivity.class);
                fragment.getActivity().finish();
                fragment.getActivity().overridePendingTransition(R.anim.m_fade_in, R.anim.m_fade_out);
                fragment.startActivity(in);
            } catch (Exception e) {
                CrashReporter.getInstance().report(e);
                AppUtils.showToast("يرحى أغلاق التطبيق ثم فتحه");
            }
        }
    }
}
