package app.settings;

/** The app settings that ProviderBindings kind 3 resolves from the current scope. */
public interface AppSettings {
}
