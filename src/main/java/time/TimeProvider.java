package time;

/** The clock that FeatureProviders kind 2 provides. */
public final class TimeProvider {
}
