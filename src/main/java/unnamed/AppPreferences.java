/*
 * Exposes app settings as static typed Preference objects, each holding a key and a default and
 * reading the current value from the default SharedPreferences whenever getValue is called, with
 * no caching. Text settings use StringPreference. The Hijri offset reads the same key as text
 * through an inner StringPreference and turns it into an integer.
 */
package unnamed;

import amman.apps.auto_athkar.App;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {
    public static Preference<String> languagePreference = new StringPreference("language", "system");
    public static Preference<String> numbersPreference = new StringPreference("numbers", "normal");
    /**
     * Its own default of 0 is not read by getValue; the text default "0" applies instead. A stored
     * "+2" becomes "2" and then 2, "-1" gives -1, and text that is not an integer makes parseInt
     * throw NumberFormatException.
     */
    public static Preference<Integer> hijriFixPreference =
            new Preference<Integer>("hijri_fix", 0) {
                // The offset is stored as text and may carry a leading "+".
                public Preference<String> fallbackPreference =
                        new StringPreference("hijri_fix", "0");

                @Override
                public Integer getValue () {
                    return Integer.parseInt(fallbackPreference.getValue().replace("+", ""));
                }
            };
    public static Preference<String> hdateFormatPreference = new StringPreference("hdateformat", "DD MMM YYYY");
    public static Preference<String> dateFormatPreference = new StringPreference("dateformat", "DD MMM YYYY");

    /**
     * Key and default are fixed at construction; each subclass decides how getValue reads and
     * converts the stored value.
     */
    public static abstract class Preference<T> {
        public final String key;
        public final T defaultValue;

        public Preference(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public abstract T getValue();
    }

    public static SharedPreferences getPreferences() {
        // App.appContext must be set before any preference is read.
        return PreferenceManager.getDefaultSharedPreferences(App.appContext);

    }

    public static class StringPreference extends Preference<String> {
        public StringPreference(String key, String defaultValue) {
            super(key, defaultValue);
        }

        /**
         * Returns defaultValue when the key has no stored value.
         */
        @Override
        public String getValue() {
            return AppPreferences.getPreferences().getString(key, defaultValue);
        }
    }
}
