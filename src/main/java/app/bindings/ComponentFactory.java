package app.bindings;

/** The integration part's Retrofit API, bound by IntegrationModule and built by Retrofit from this interface. */
public interface ComponentFactory {
}
