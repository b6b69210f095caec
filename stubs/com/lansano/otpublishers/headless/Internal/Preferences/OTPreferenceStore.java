package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for the consent SDK's store over the app's default shared preferences, where the IAB
 * keys live. putInt takes the value first and the key second, as its callers pass them.
 */
public final class OTPreferenceStore {
    public final SharedPreferences sharedPreferences;

    public OTPreferenceStore(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putInt(int value, String key) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
