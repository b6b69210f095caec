package events

/** Analytics event: the app was opened from the notification with this id. */
data class NotificationOpened(val notificationId: String)
