package app.notification.registration;

import functions.Function2;

import runtime.Checks;

import localstorage.PropertyContainer;
import localstorage.PropertyKey;

/**
 * Stateless shared instance. Note the swapped argument order when building TokenWriteAction.
 */
public final class TokenWriterFactory implements Function2
{
    public static final TokenWriterFactory instance = new TokenWriterFactory();

    @Override
    public final TokenWriteAction invoke(Object property, Object container) {
        PropertyKey property2 = (PropertyKey)property;
        PropertyContainer container2 = (PropertyContainer)container;
        Checks.checkNotNullParameter(property2, "key");
        Checks.checkNotNullParameter(container2, "container");
        return new TokenWriteAction(container2, property2);
    }
}
