package app.analytics;

/** Parameter keys that several events share. */
public final class CommonParameters {
    private CommonParameters() {
    }

    public static AnalyticsParameter date(AnalyticsParameter.Companion companion) {
        return new AnalyticsParameter("date");
    }
}
