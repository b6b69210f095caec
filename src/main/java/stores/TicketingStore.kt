package stores

import app.storage.ContentManagerHandle
import app.storage.LocalStorageContainer
import com.allevan.ticketing.models.Ticket
import java.util.WeakHashMap
import app.storage.TicketProviderType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The ticketing login's state in the app's local storage: the member's session token and tickets.
 * One store per storage container, so every reader sees the same flows.
 */
class TicketingStore private constructor(container: LocalStorageContainer, scope: String) {
    val tickets = StoredValue(container, scope, "ticketing.tickets", ListSerializer(Ticket.serializer()), emptyList())
    val session = StoredValue(container, scope, "ticketing.session", String.serializer().nullable, null)

    /** The data of the provider the member logged in with, and each provider's own, by type. */
    val providerData = StoredValue(container, scope, "ticketing.providerData", JsonElement.serializer().nullable, null)
    val providers = StoredValue(container, scope, "ticketing.providers", MapSerializer(String.serializer(), String.serializer()), emptyMap())

    fun set(type: TicketProviderType, value: String?) =
        providers.set(if (value == null) providers.state.get() - type.name else providers.state.get() + (type.name to value))

    fun session(): StoredValue<String?> = session

    /** What logs the member out: [clear] drops the session token and the tickets kept for it. */
    fun manager(): TicketingStore = this

    fun clear(cause: Any?) {
        session.set(null)
        providerData.set(null)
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
