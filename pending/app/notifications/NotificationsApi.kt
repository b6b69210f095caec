package app.notifications

import Cf.f_2
import Cf.i_2
import Cf.y_2
import com.allevan.lorroren.inbox.Notifications

/**
 * Suspending, so it must be called from a coroutine.
 */
interface NotificationsApi {

    @f_2
    suspend fun fetchNotifications(
        @y_2
        url: String,
        @i_2("Authorization")
        authHeader: String
    ): Notifications
}
