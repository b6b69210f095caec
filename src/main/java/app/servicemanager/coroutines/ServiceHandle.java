/*
 * Exposes a service's ServiceAspect state and lets callers toggle enabling.
 */
package app.servicemanager.coroutines;

public interface ServiceHandle {
    ServiceAspect getState();

    void setEnabled(boolean enabled);
}
