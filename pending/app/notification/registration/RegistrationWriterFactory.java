package app.notification.registration;

import functions.Function2;

import runtime.Checks;

import localstorage.PropertyContainer;
import localstorage.PropertyKey;

/**
 * Stateless shared instance. It takes (key, container) but passes them to the action as
 * (container, key).
 */
public final class RegistrationWriterFactory implements Function2
{
    public static final RegistrationWriterFactory instance = new RegistrationWriterFactory();

    @Override
    public final RegistrationWriteAction invoke(Object property, Object container) {
        PropertyKey key = (PropertyKey)property;
        PropertyContainer container2 = (PropertyContainer)container;
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(container2, "container");
        return new RegistrationWriteAction(container2, key);
    }
}
