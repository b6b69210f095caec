package notifications

import com.allevan.lorroren.inbox.InboxViewModel
import com.allevan.lorroren.inbox.Notifications
import java.time.ZoneId

/** Each stored notification as the inbox lists it: itself, whatever the view model and time zone grouping it. */
class NotificationsTransform<T : Notifications.Notification>(
    private val viewModel: InboxViewModel,
    private val timezone: ZoneId,
) : (T) -> List<T> {
    override fun invoke(notification: T): List<T> = listOf(notification)
}
