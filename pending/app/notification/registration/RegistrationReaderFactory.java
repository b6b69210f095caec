package app.notification.registration;

import functions.Function2;

import runtime.Checks;

import localstorage.PropertyContainer;
import localstorage.PropertyKey;

/**
 * Readers built here have a null default, so a missing registration reads as null.
 */
public final class RegistrationReaderFactory implements Function2
{
    @Override
    public final RegistrationReadAction invoke(Object property, Object container)
    {
        PropertyKey property2 = (PropertyKey)property;
        PropertyContainer container2 = (PropertyContainer)container;
        Checks.checkNotNullParameter(property2, "key");
        Checks.checkNotNullParameter(container2, "container");
        // Passes a null default, so an absent value or one that decodes to null is returned as
        // null.
        return new RegistrationReadAction(property2, container2, DefaultValueMerger.instance, null);
    }
}
