package app.core;

/** The core service that ScreenViewModel resolves from the current scope. */
public interface CoreService {
}
