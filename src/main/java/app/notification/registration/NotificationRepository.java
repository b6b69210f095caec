/*
 * Local storage section named notificationRepository with two persisted properties, the last
 * registration and the current push token. Each property is a delegate built from a reader factory
 * and a writer factory. Those factories create the read and write actions for a given key and
 * container. Registration reads default to null and token reads default to an empty string.
 */
package app.notification.registration;

import propertyfactory.PropertyFactory;

import com.allevan.core.notification.repository.Registration;

import runtime.PropertyReference1Impl;
import runtime.Reflection;
import runtime.Checks;

import app.storage.LocalStorageSection;
import app.storage.InstallationIdStore;
import app.storage.LocalStorageProperty;
import app.storage.LocalStorageDelegate;

import kotlin.reflect.KProperty;

public final class NotificationRepository extends LocalStorageSection
{
   public final LocalStorageDelegate currentPushTokenStorage;
   public final LocalStorageDelegate lastRegistrationStorage;

   /**
    * Order matters here: index 0 describes lastRegistration and index 1 describes
    * currentPushToken, and getLastRegistration reads its delegate with index 0.
    */
   public static final KProperty<Object>[] propertyDescriptors = new KProperty[]{Reflection.factory.property1(new PropertyReference1Impl(NotificationRepository.class, "lastRegistration", "getLastRegistration()Lcom/allevan/core/localstorage/LocalStorageProperty;", 0)),
   PropertyFactory.createProperty(NotificationRepository.class, "currentPushToken", "getCurrentPushToken()Lcom/allevan/core/localstorage/LocalStorageProperty;", 0, Reflection.factory)};

    public NotificationRepository(InstallationIdStore parent)
    {
        super("notificationRepository", parent);
        Checks.checkNotNullParameter(parent, "parent");
        this.lastRegistrationStorage = new LocalStorageDelegate(new RegistrationReaderFactory(), RegistrationWriterFactory.instance);
        this.currentPushTokenStorage = new LocalStorageDelegate(new TokenReaderFactory(new String()), TokenWriterFactory.instance);
    }

    public final LocalStorageProperty<Registration> getLastRegistration()
    {
        LocalStorageDelegate propertyDelegate = this.lastRegistrationStorage;
        KProperty<Object> property = propertyDescriptors[0];
        // The delegate uses this section and the descriptor to produce a property object whose
        // reader and writer come from the factories.
        return propertyDelegate.getValue(this, property);
    }
}
