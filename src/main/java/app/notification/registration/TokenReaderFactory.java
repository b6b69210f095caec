/*
 * Builds a TokenReadAction for each key and container. Each action carries the default string
 * given at construction and uses DefaultStringMerger, so reading an unset token returns that
 * default.
 */
package app.notification.registration;

import functions.Function2;

import runtime.Checks;

import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;

public final class TokenReaderFactory implements Function2
{
    /**
     * Declared as Object but only ever set from the String constructor argument.
     */
    public final Object defaultValue;

    public TokenReaderFactory(String str) {
        this.defaultValue = str;
    }

    @Override
    public final TokenReadAction invoke(Object property, Object container)
    {
        LocalStorageKey property2 = (LocalStorageKey)property;
        LocalStorageContainer container2 = (LocalStorageContainer)container;
        Checks.checkNotNullParameter(property2, "key");
        Checks.checkNotNullParameter(container2, "container");
        return new TokenReadAction(property2, container2, DefaultStringMerger.instance, this.defaultValue);
    }
}
