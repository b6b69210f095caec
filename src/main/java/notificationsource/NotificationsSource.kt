package notificationsource

import app.storage.LocalStorageDelegate
import app.storage.LocalStorageNode
import com.allevan.lorroren.inbox.Notifications
import kotlin.reflect.KProperty
import kotlinx.serialization.builtins.SetSerializer
import store.jsonDelegate

/** The inbox's stored notifications (the ones AppStore keeps), read as a set. */
class NotificationsSource(private val holder: LocalStorageNode) : LocalStorageNode by holder {
    @JvmField
    val notificationsDelegate: LocalStorageDelegate<Set<Notifications.Notification>> =
        jsonDelegate(SetSerializer(Notifications.Notification.serializer()), emptySet())

    /** Stored under the same name as AppStore.items. */
    private val items get() = notificationsDelegate.getValue(this, delegatedProperties[0])

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(NotificationsSource::items)
    }
}
