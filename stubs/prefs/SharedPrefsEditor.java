package prefs;

import android.content.SharedPreferences;

/** Stand-in for the consent SDK's preference helper, under the name the app's copy of the SDK calls it. */
public final class SharedPrefsEditor {
    private SharedPrefsEditor() {
    }

    public static void saveString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        saveString(preferences, key, value);
    }
}
