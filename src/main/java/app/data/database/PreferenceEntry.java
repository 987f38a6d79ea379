/*
 * Bundles a SharedPreferences file, a key and a default value whose runtime type picks the read
 * method in AppPreferences. RealizationNotFoundException reports a default of an unsupported type.
 */
package app.data.database;

import android.content.SharedPreferences;

public final class PreferenceEntry {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;

    public PreferenceEntry(SharedPreferences preferences, String key, Object defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
    public static final class RealizationNotFoundException extends Exception {
        public RealizationNotFoundException(Object obj) {
            super("not found realization for " + obj);
        }
    }
}
