package app.analytics;

/** The key of one parameter of an analytics event, as the my-activities events name it. */
public final class AnalyticsKeyCompanion {
    public static final Companion Companion = new Companion();
    public final String value;

    public AnalyticsKeyCompanion(String value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
