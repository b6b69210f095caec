package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the consent SDK's per-profile preferences: the values of one consent profile, kept
 * in a preferences file of their own named after the profile id. With no profile id it reads the
 * given default preferences. Callers read it as SharedPreferences.
 */
public class ProfilePreferences implements SharedPreferences {
    private final SharedPreferences preferences;

    public ProfilePreferences(Context context, SharedPreferences defaultPreferences, String profileId) {
        this.preferences = profileId == null || profileId.isEmpty()
                ? defaultPreferences
                : context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + profileId, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        return preferences.getStringSet(key, defaultValues);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public Editor edit() {
        return preferences.edit();
    }

    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
