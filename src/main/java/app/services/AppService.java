package app.services;

/** The app service that ScreenViewModel resolves from the current scope. */
public interface AppService {
}
