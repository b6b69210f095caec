package notifications

import app.notifications.NotificationsApi
import app.storage.ContentManagerHandle
import com.allevan.lorroren.inbox.Notifications

/** The inbox's notifications at an inbox API URL, asked for this installation. */
class NotificationRepository {
    suspend fun fetch(url: String): Notifications {
        val installationId = di.get<ContentManagerHandle>().installationScope.installationId.get()
        return di.get<NotificationsApi>().fetchNotifications(url, installationId)
    }
}
