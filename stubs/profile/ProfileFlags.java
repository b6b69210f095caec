package profile;

import android.content.Context;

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
}
