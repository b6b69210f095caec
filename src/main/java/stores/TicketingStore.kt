package stores

import app.storage.ContentManagerHandle
import app.storage.LocalStorageContainer
import com.allevan.ticketing.models.Ticket
import java.util.WeakHashMap
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The ticketing login's state in the app's local storage: the member's session token and tickets.
 * One store per storage container, so every reader sees the same flows.
 */
class TicketingStore private constructor(container: LocalStorageContainer, scope: String) {
    val tickets = StoredValue(container, scope, "ticketing.tickets", ListSerializer(Ticket.serializer()), emptyList())
    private val session = StoredValue(container, scope, "ticketing.session", String.serializer().nullable, null)

    fun session(): StoredValue<String?> = session

    /** What logs the member out: [clear] drops the session token and the tickets kept for it. */
    fun manager(): TicketingStore = this

    fun clear(cause: Any?) {
        session.set(null)
        tickets.set(emptyList())
    }

    companion object {
        private val stores = WeakHashMap<Any, TicketingStore>()

        fun of(storage: ContentManagerHandle): TicketingStore = synchronized(stores) {
            stores.getOrPut(storage.container) { TicketingStore(storage.container as LocalStorageContainer, storage.name) }
        }
    }
}

fun ContentManagerHandle.store(): TicketingStore = TicketingStore.of(this)
