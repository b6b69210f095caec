package events

import app.providers.AnalyticsProvider
import app.tracking.EventName
import app.tracking.ParameterKey
import app.tracking.TrackableEvent

/** Analytics event: the app was opened from the notification with this id, tracked as "notification_opened". */
data class NotificationOpened(val notificationId: String) : TrackableEvent {
    override fun track(provider: AnalyticsProvider) =
        provider.send(EventName("notification_opened"), mapOf(ParameterKey("notification_id") to notificationId))
}
