package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's per-profile preferences: the values of one consent profile, kept
 * in a preferences file of their own named after the profile id. With no profile id it reads the
 * given default preferences.
 */
public final class ProfilePreferences {
    private final SharedPreferences preferences;

    public ProfilePreferences(Context context, SharedPreferences defaultPreferences, String profileId) {
        this.preferences = profileId == null || profileId.isEmpty()
                ? defaultPreferences
                : context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + profileId, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
