/*
 * Retrofit service: one suspending GET to a caller-supplied full URL, with the caller's
 * Authorization header, returning Notifications.
 */
package app.notifications

import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Url as y_2
import com.allevan.lorroren.inbox.Notifications

interface NotificationsApi {

    @f_2
    suspend fun fetchNotifications(
        @y_2
        url: String,
        @i_2("Authorization")
        authHeader: String
    ): Notifications
}
