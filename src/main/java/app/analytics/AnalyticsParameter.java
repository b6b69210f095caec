package app.analytics;

/** The key of one parameter of an analytics event, as the schedule's events name it. */
public final class AnalyticsParameter {
    public static final Companion Companion = new Companion();
    public final String value;

    public AnalyticsParameter(String value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
