package profile;

import android.content.Context;

import java.util.Map;

import analytics.AnalyticsTracker;
import dependency.DependencyHelper;
import internal.Reflection;
import qualifiers.DefaultQualifier;
import registration.BindingParams;
import scope.BindingScope;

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

    /**
     * Not the SDK's: the shrinker merged the app's tracking helpers into this class. create = the
     * analytics tracker that the container binds.
     */
    public static AnalyticsTracker create(BindingScope scope) {
        return (AnalyticsTracker) DependencyHelper.get(scope.resolve(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), DefaultQualifier.DEFAULT, new BindingParams(new Object[0])));
    }
}
