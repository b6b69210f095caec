package localstorage

import app.notification.registration.NotificationRepository
import app.storage.InstallationIdStore
import app.storage.LocalStorageContainer
import app.storage.LocalStorageNode
import app.storage.LocalStorageProperty
import com.allevan.core.notification.repository.Registration
import java.util.WeakHashMap

/**
 * The installation's notification registration section ([NotificationRepository]): the last
 * registration sent and the current push token. One per store, so every reader follows the same flows.
 */
class StorageSection private constructor(val repository: NotificationRepository) {
    val lastRegistration: LocalStorageProperty<Registration?> get() = repository.lastRegistration
    val registration: LocalStorageProperty<Registration?> get() = lastRegistration

    @Suppress("UNCHECKED_CAST")
    val pushToken: LocalStorageProperty<String?>
        get() = repository.currentPushTokenStorage.getValue(repository, NotificationRepository.propertyDescriptors[1]) as LocalStorageProperty<String?>

    companion object {
        private val sections = WeakHashMap<LocalStorageContainer, StorageSection>()

        /** The section of the store beneath [storage] (a project's or the installation's node). */
        @JvmStatic
        fun of(storage: LocalStorageNode): StorageSection = synchronized(sections) {
            sections.getOrPut(storage.container) { StorageSection(NotificationRepository(InstallationIdStore(storage.container))) }
        }
    }
}
