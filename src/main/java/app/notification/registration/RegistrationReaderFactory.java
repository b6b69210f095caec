/*
 * Creates a RegistrationReadAction for a key and container after null checks. It pairs the action
 * with DefaultValueMerger and a null default, so an unset registration reads back as null.
 */
package app.notification.registration;

import functions.Function2;

import runtime.Checks;

import app.storage.LocalStorageContainer;
import app.storage.LocalStorageKey;

public final class RegistrationReaderFactory implements Function2
{
    @Override
    public final RegistrationReadAction invoke(Object property, Object container)
    {
        LocalStorageKey property2 = (LocalStorageKey)property;
        LocalStorageContainer container2 = (LocalStorageContainer)container;
        Checks.checkNotNullParameter(property2, "key");
        Checks.checkNotNullParameter(container2, "container");
        return new RegistrationReadAction(property2, container2, DefaultValueMerger.instance, null);
    }
}
