package registrationstorage;

import app.notification.registration.NotificationRepository;
import app.storage.LocalStorageContainer;
import app.storage.LocalStorageDelegate;
import app.storage.LocalStorageNode;
import app.storage.LocalStorageScope;
import kotlin.reflect.KProperty;
import localstorage.StorageSection;

/**
 * The push-token side of a notification registration section, as NotificationRegistrar reads it:
 * the section's properties in NotificationRepository's order (1 is the current push token) and the
 * push token's delegate, so a token stored through it shows on every reader's flow.
 */
public final class RegistrationStorage implements LocalStorageNode {
    public static final KProperty<Object>[] properties = NotificationRepository.propertyDescriptors;
    public final LocalStorageDelegate delegate;
    private final NotificationRepository repository;

    public RegistrationStorage(StorageSection section) {
        this.repository = section.getRepository();
        this.delegate = repository.currentPushTokenStorage;
    }

    @Override
    public LocalStorageContainer getContainer() {
        return repository.getContainer();
    }

    @Override
    public LocalStorageScope getScope() {
        return repository.getScope();
    }

    @Override
    public LocalStorageNode getParent() {
        return repository.getParent();
    }
}
