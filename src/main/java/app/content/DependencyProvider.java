package app.content;

/** What the registration part binds as its dependency provider (app.registration.RegistrationModule). */
public interface DependencyProvider {
}
