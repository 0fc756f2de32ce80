/*
 * Shows a start screen whose button behaves by a flag in the default SharedPreferences. The flag
 * "FirstTimeActivityWasLaunchedDB1" is read once in onCreate. If it was already true, the button
 * just closes the screen and writes a value to App.storage. Otherwise it sets the flag, shows two
 * toasts, opens MainActivity and closes itself. App.onCreate must already have set App.storage and
 * App.appContext.
 */
package amman.apps.auto_athkar;

import ammanify.apps.auto_athkar.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import android.preference.PreferenceManager;

public class FirstTimeActivity extends AppCompatActivity {

    /**
     * Captured once at creation, so a change to the preference later does not affect this
     * instance.
     */
    public boolean appWasLaunched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_time);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        appWasLaunched = prefs.getBoolean("FirstTimeActivityWasLaunchedDB1", false);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appWasLaunched) {
                    FirstTimeActivity.this.finish();
                    // finish only schedules the close, so this write still runs.
                    App.storage.putInt("_rfcx", 2549);
                } else {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putBoolean("FirstTimeActivityWasLaunchedDB1", true);
                    // apply writes to disk in the background, but later reads of the same
                    // preferences see true at once.
                    edit.apply();
                    Toast.makeText(FirstTimeActivity.this, R.string.please_wait, Toast.LENGTH_LONG).show();
                    Toast.makeText(FirstTimeActivity.this, R.string.athkar_alarms_saved_first_time, Toast.LENGTH_SHORT).show();
                    // Launched from an activity, so no new-task flag is needed even though the
                    // application context builds the Intent.
                    Intent i = new Intent(App.appContext, MainActivity.class);
                    startActivity(i);
                    FirstTimeActivity.this.finish();
                }
            }
        });
    }
}
