package storagebackend

import app.storage.LocalStorageContainer
import java.util.WeakHashMap
import kotlinx.serialization.KSerializer
import stores.StoredValue

/** The local storage's backend, opened once per store: each value read through it is one [StoredValue], so every reader follows the same flow. */
class StorageHandle internal constructor(private val container: LocalStorageContainer) {
    private val values = HashMap<String, StoredValue<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> value(scope: String, name: String, serializer: KSerializer<T>, default: T): StoredValue<T> = synchronized(values) {
        values.getOrPut("$scope/$name") { StoredValue(container, scope, name, serializer, default) } as StoredValue<T>
    }
}

private val handles = WeakHashMap<LocalStorageContainer, StorageHandle>()

fun openHandle(container: LocalStorageContainer): StorageHandle = synchronized(handles) {
    handles.getOrPut(container) { StorageHandle(container) }
}
