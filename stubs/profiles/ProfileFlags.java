package profiles;

import android.content.Context;

import java.util.Map;

/** The consent SDK's profile helper under the name the California section's code calls it: hands on to the stand-in (profile.ProfileFlags). */
public final class ProfileFlags {
    private ProfileFlags() {
    }

    public static boolean isProfileEnabled(Context context) {
        return profile.ProfileFlags.isProfileEnabled(context);
    }

    public static String buildString(Map<String, String> values, String[] fields) {
        return profile.ProfileFlags.joinValues(values, fields);
    }
}
