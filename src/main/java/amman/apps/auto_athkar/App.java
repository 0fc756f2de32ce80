/*
 * Prepares process-wide state before any activity runs: it publishes the application context, a
 * PreferenceStore and the default SharedPreferences in static fields, initialises the Realm layer,
 * and picks the default Realm configuration. The flag "newDB_issued_new1" in the store chooses
 * between a first-run path and a later-run path. The first-run path opens and deletes the bundled
 * asset database, then makes a writable "default.realm" the default. The later-run path makes the
 * asset file, read-only, the default. Activities then read App.storage, App.appContext and the
 * nightMode value through getInstance().
 */
package amman.apps.auto_athkar;

import ammanify.apps.auto_athkar.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import unnamed.AppUtils;
import android.app.Application;
import unnamed.ErrorLogger;
import unnamed.PreferenceStore;
import unnamed.RealmConfig;
import unnamed.RealmDatabase;
import android.preference.PreferenceManager;

public class App extends Application {

    /**
     * Holding a Context in a static field triggers a lint warning; the value stored is the
     * application context, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static PreferenceStore storage;
    public static App instance;
    public static SharedPreferences prefs;
    public boolean nightMode = false;

    /**
     * Once onCreate has run, this returns the object stored at its end; before that it builds and
     * caches a separate App through its constructor, whose nightMode is false.
     */
    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Lets classes in secondary dex files load on platforms without native multidex; it must
        // run here, before onCreate touches any of them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        storage = new PreferenceStore(appContext);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // A failure here is logged and shown as a toast, but startup continues into the
            // configuration steps below.
            RealmDatabase.init(this);
        } catch (Exception e) {
            ErrorLogger.logError(e, e);
            AppUtils.showToast(appContext.getResources().getString(R.string.unknown_error));
        }

        AppUtils.initPreferences();

        // Storing false on failure sends later launches through the setup again.
        if (!storage.getBoolean("newDB_issued_new1")) {
            try {
                RealmConfig bundledDbConfig;
                RealmConfig.Builder configBuilder = new RealmConfig.Builder();
                configBuilder.name("default.realm");
                RealmConfig config = configBuilder.build();

                RealmConfig.Builder bundledBuilder = new RealmConfig.Builder();
                bundledBuilder.assetFile("default.realm");
                bundledBuilder.readOnly();
                bundledDbConfig = bundledBuilder.build();
                // Opening the asset-backed config and closing it at once, then deleting it, clears
                // that copy before the writable file becomes the default.
                RealmDatabase.openRealm(bundledDbConfig).close();
                RealmDatabase.deleteRealm(bundledDbConfig);

                // The flag is set before the default is switched, so if opening the new config
                // throws, the catch block resets it to false.
                storage.putBoolean("newDB_issued_new1", true);
                RealmDatabase.setDefaultConfiguration(config);
                RealmDatabase.openRealm(config);
            } catch (Exception e) {
                ErrorLogger.logWarning(e);
                storage.putBoolean("newDB_issued_new1", false);
            }
        } else {    /* app not installed for first time */
            try {
                // On later runs the asset file itself, opened read-only, becomes the default
                // Realm.
                RealmConfig config = new RealmConfig.Builder()
                        .assetFile("default.realm")
                        .readOnly()
                        .build();
                RealmDatabase.setDefaultConfiguration(config);
                RealmDatabase.openRealm(config);
            } catch (Exception e) {
                ErrorLogger.logWarning(e);
                storage.putBoolean("newDB_issued_new1", false);
            }
        }

        instance = this;
        // Read last, after all setup, so MainActivity finds the saved night-mode choice through
        // getInstance(); a missing key gives false.
        nightMode = prefs.getBoolean("NIGHT_MODE", false);
    }
}
