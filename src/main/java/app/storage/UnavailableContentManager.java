package app.storage;

/** What app.eventpass.ServiceBindings(1) builds in place of ConcreteContentManager when there is no Context. */
public final class UnavailableContentManager {
}
