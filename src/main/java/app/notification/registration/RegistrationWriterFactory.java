/*
 * Creates a RegistrationWriteAction for a key and container after null checks. A single shared
 * instance is enough because the factory holds no state.
 */
package app.notification.registration;

import functions.Function2;

import runtime.Checks;

import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;

public final class RegistrationWriterFactory implements Function2
{
    public static final RegistrationWriterFactory instance = new RegistrationWriterFactory();

    @Override
    public final RegistrationWriteAction invoke(Object property, Object container) {
        LocalStorageKey key = (LocalStorageKey)property;
        LocalStorageContainer container2 = (LocalStorageContainer)container;
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(container2, "container");
        // The arguments arrive key first, but the action's constructor takes the container first,
        // so the order is swapped here.
        return new RegistrationWriteAction(container2, key);
    }
}
