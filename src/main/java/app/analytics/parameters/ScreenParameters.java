/*
 * Builds a new "screen_name" key on each call; the companion argument only selects it.
 */
package app.analytics.parameters;

import app.analytics.AnalyticsParameter;

/** The screen's parameter keys. */
public final class ScreenParameters {
    private ScreenParameters() {
    }

    public static AnalyticsParameter screenName(AnalyticsParameter.Companion companion) {
        return new AnalyticsParameter("screen_name");
    }
}
