package standalone;

/** A service with no dependencies (app.eventpass.ServiceBindings(4)). */
public final class StandaloneService {
}
