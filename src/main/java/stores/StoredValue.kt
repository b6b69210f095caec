package stores

import app.storage.LocalStorageContainer
import app.storage.LocalStorageKey
import app.storage.LocalStorageProperty
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** One value of a storage section, as JSON under its key (its path from the section, as a node's values are kept); [holder] and [reader] read it now, [flow] follows it. */
class StoredValue<T>(container: LocalStorageContainer, scope: String, name: String, serializer: KSerializer<T>, default: T) {
    private val key = LocalStorageKey(scope, "$scope/$name")
    private val property = LocalStorageProperty<T>(
        { container.read(key)?.let { Json.decodeFromString(serializer, it) } ?: default },
        { value: T -> container.write(key, Json.encodeToString(serializer, value)) },
    )
    val holder: LocalStorageProperty<T> get() = property
    val state: LocalStorageProperty<T> get() = property
    val reader = Reader { property.get() }
    val flow: StateFlow<T> get() = property.flow
    val changes: StateFlow<T> get() = property.flow

    fun set(value: T) = property.set(value)

    fun interface Reader<T> {
        fun read(): T
    }
}
