/*
 * Builds the shared "item_id" and "item_name" keys as new instances; the companion argument only
 * selects the call.
 */
package app.analytics;

/** The item keys that the my-activities events share. */
public final class AnalyticsKeyFactory {
    private AnalyticsKeyFactory() {
    }

    public static AnalyticsKeyCompanion id(AnalyticsKeyCompanion.Companion keys) {
        return new AnalyticsKeyCompanion("item_id");
    }

    public static AnalyticsKeyCompanion name(AnalyticsKeyCompanion.Companion keys) {
        return new AnalyticsKeyCompanion("item_name");
    }
}
