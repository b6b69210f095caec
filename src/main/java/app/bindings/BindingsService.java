package app.bindings;

/** The bindings service that ScreenViewModel resolves from the current scope. */
public interface BindingsService {
}
