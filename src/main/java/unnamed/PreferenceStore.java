package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import android.preference.PreferenceManager;

/**
 * The app's key-value store over the default SharedPreferences (the same file App.prefs reads);
 * lists are kept as JSON.

 */
public class PreferenceStore {
    /** Start-up stamps; MainActivity records the checked value at index 1. */
    public static int[] keys = new int[2];

    public final SharedPreferences sharedPrefs;
    private final Gson gson = new Gson();

    public PreferenceStore(Context context) {
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean contains(String key) {
        return sharedPrefs.contains(key);
    }

    public boolean getBoolean(String key) {
        return sharedPrefs.getBoolean(key, false);
    }

    public int getInt(String key) {
        return sharedPrefs.getInt(key, 0);
    }

    public String getString(String key) {
        return sharedPrefs.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        checkKey(key);
        sharedPrefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        checkKey(key);
        sharedPrefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        checkKey(key);
        sharedPrefs.edit().putString(key, value).apply();
    }

    /** A list of strings, stored as one text joined by a separator. */
    public ArrayList<String> getStringList(String key) {
        String joined = sharedPrefs.getString(key, "");
        return joined.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(joined.split("‚‗‚")));
    }

    public void putStringList(String key, ArrayList<String> list) {
        checkKey(key);
        sharedPrefs.edit().putString(key, String.join("‚‗‚", list)).apply();
    }

    /** A list of objects, each stored as its JSON text. */
    public <T> ArrayList<T> getList(String key, Class<T> type) {
        ArrayList<T> objects = new ArrayList<>();
        for (String json : getStringList(key)) {
            objects.add(gson.fromJson(json, type));
        }
        return objects;
    }

    public void putList(String key, ArrayList<?> list) {
        ArrayList<String> jsons = new ArrayList<>();
        for (Object object : list) {
            jsons.add(gson.toJson(object));
        }
        putStringList(key, jsons);
    }

    public void checkKey(String key) {
        if (key == null) {
            throw new NullPointerException("key is null");
        }
    }
}
