package events;

import analytics.TrackKt;

import scope.BindingScope;

/** Posts an analytics event through the app's tracker. */
public final class ProfileFlags {
    private ProfileFlags() {
    }

    public static void post(BindingScope scope, Object event) {
        TrackKt.track(scope, event);
    }
}
