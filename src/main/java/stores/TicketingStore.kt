package stores

import app.storage.ContentManagerHandle
import app.storage.LocalStorageContainer
import app.storage.LocalStorageKey
import app.storage.LocalStorageProperty
import com.allevan.ticketing.models.Ticket
import java.util.WeakHashMap
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The ticketing login's state in the app's local storage: the member's session token and tickets.
 * One store per storage container, so every reader sees the same flows.
 */
class TicketingStore private constructor(private val container: LocalStorageContainer, private val scope: String) {
    val tickets = StoredValue("tickets", ListSerializer(Ticket.serializer()), emptyList())
    private val session = StoredValue("session", String.serializer().nullable, null)

    fun session(): StoredValue<String?> = session

    /** What logs the member out: [clear] drops the session token and the tickets kept for it. */
    fun manager(): TicketingStore = this

    fun clear(cause: Any?) {
        session.set(null)
        tickets.set(emptyList())
    }

    /** One stored value; [holder] reads it now, [flow] follows its changes. */
    inner class StoredValue<T>(name: String, serializer: KSerializer<T>, default: T) {
        private val key = LocalStorageKey(scope, "ticketing.$name")
        private val property = LocalStorageProperty<T>(
            { container.read(key)?.let { Json.decodeFromString(serializer, it) } ?: default },
            { value: T -> container.write(key, Json.encodeToString(serializer, value)) },
        )
        val holder: LocalStorageProperty<T> get() = property
        val state: LocalStorageProperty<T> get() = property
        val flow: StateFlow<T> get() = property.flow

        fun set(value: T) = property.set(value)
    }

    companion object {
        private val stores = WeakHashMap<Any, TicketingStore>()

        fun of(storage: ContentManagerHandle): TicketingStore = synchronized(stores) {
            stores.getOrPut(storage.container) { TicketingStore(storage.container as LocalStorageContainer, storage.name) }
        }
    }
}

fun ContentManagerHandle.store(): TicketingStore = TicketingStore.of(this)
