package store

import app.storage.LocalStorageContainer
import app.storage.LocalStorageDelegate
import app.storage.LocalStorageNode
import app.storage.LocalStorageProperty
import com.allevan.lorroren.inbox.Notifications
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The inbox's stored notifications, as the last fetch left them (none before one). */
class AppStore(private val node: LocalStorageNode) : LocalStorageNode by node {
    private val itemsDelegate = jsonDelegate(ListSerializer(Notifications.Notification.serializer()), emptyList())
    val items: LocalStorageProperty<List<Notifications.Notification>> get() = itemsDelegate.getValue(this, ::items)
}

/** A stored value kept as JSON with [serializer]; [default] while nothing is stored. */
fun <T> jsonDelegate(serializer: KSerializer<T>, default: T): LocalStorageDelegate<T> = LocalStorageDelegate(
    { key, container: LocalStorageContainer -> { container.read(key)?.let { Json.decodeFromString(serializer, it) } ?: default } },
    { key, container: LocalStorageContainer -> { value: T -> container.write(key, Json.encodeToString(serializer, value)) } },
)
