package Be;

import analytics.TrackKt;
import scope.BindingScope;

/** Sends an analytics event through the container's tracking, under the name the registration calls. */
public final class ProfileFlags {
    public static void track(sc.ThemeContext context, Object event) {
        TrackKt.track((BindingScope) context, event);
    }
}
