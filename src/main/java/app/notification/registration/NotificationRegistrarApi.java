/*
 * Contract for storing push tokens, running and observing registration, and reading registration
 * state and identity.
 */
package app.notification.registration;

import kotlinx.coroutines.flow.Flow;

public interface NotificationRegistrarApi
{
    boolean isRegistered();

    Flow observeRegistration(String token);

    void storePushToken(String token);

    /** The installation this registrar registers. */
    String getIdentifier();
}
