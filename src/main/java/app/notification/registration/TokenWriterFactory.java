/*
 * Creates a TokenWriteAction for a key and container after null checks. One shared instance is
 * used because the factory has no state.
 */
package app.notification.registration;

import functions.Function2;

import runtime.Checks;

import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;

public final class TokenWriterFactory implements Function2
{
    public static final TokenWriterFactory instance = new TokenWriterFactory();

    @Override
    public final TokenWriteAction invoke(Object property, Object container) {
        LocalStorageKey property2 = (LocalStorageKey)property;
        LocalStorageContainer container2 = (LocalStorageContainer)container;
        Checks.checkNotNullParameter(property2, "key");
        Checks.checkNotNullParameter(container2, "container");
        // The key comes in first, but the action's constructor wants the container first, so the
        // arguments are swapped.
        return new TokenWriteAction(container2, property2);
    }
}
