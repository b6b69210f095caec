package profile;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the consent SDK's profile switch. Multi-profile consent is a feature of the SDK's
 * own service, which this build does not have, so no profile is ever enabled.
 */
public final class ProfileFlags {
    private ProfileFlags() {
    }

    public static boolean isProfileEnabled(Context context) {
        return false;
    }

    /** The SDK's join of a section's field values in the given order. */
    public static String joinValues(Map<String, String> values, String[] fields) {
        StringBuilder text = new StringBuilder();
        for (String field : fields) {
            text.append(values.get(field));
        }
        return text.toString();
    }
}
