package storagefactory

import app.core.StorageParent
import localstorage.StorageSection

/** Opens the notification registration section of a project's storage. */
object LocalStorageFactory {
    @JvmStatic
    fun create(storage: StorageParent): StorageSection = StorageSection.of(storage)
}
