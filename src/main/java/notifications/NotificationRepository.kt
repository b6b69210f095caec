package notifications

import app.notifications.NotificationsApi
import app.storage.ContentManagerHandle
import com.allevan.lorroren.inbox.Notifications

/** The inbox's notifications at an inbox API URL, asked for this installation. */
class NotificationRepository {
    suspend fun fetch(url: String): Notifications {
        val stored = di.get<ContentManagerHandle>().installationScope.getInstallationId()
        // Kept once read, so that every fetch asks for the same installation's inbox.
        val installationId = stored.get().also(stored::set)
        return di.get<NotificationsApi>().fetchNotifications(url, installationId)
    }
}
