package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The consent SDK's per-profile preferences under their shrinker name (ProfilePreferences). */
public final class g_2 extends ProfilePreferences {
    public g_2(Context context, SharedPreferences defaultPreferences, String profileId) {
        super(context, defaultPreferences, profileId);
    }
}
