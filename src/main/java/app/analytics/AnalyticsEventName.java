package app.analytics;

/** The name an analytics event is sent under, as the my-activities events name it. */
public final class AnalyticsEventName {
    public static final Companion Companion = new Companion();
    public final String value;

    public AnalyticsEventName(String value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
