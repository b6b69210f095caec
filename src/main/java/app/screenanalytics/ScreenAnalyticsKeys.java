package app.screenanalytics;

import app.analytics.AnalyticsKeyCompanion;

/** The parameter key naming the screen an analytics event comes from. */
public final class ScreenAnalyticsKeys {
    private ScreenAnalyticsKeys() {
    }

    public static AnalyticsKeyCompanion screen(AnalyticsKeyCompanion.Companion keys) {
        return new AnalyticsKeyCompanion("screen_name");
    }
}
