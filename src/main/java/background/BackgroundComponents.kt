package background

import Ce.E_2
import app.events.storage.EventConfigurationHolder
import app.permissions3.LocationDataSource
import app.storage.ContentManagerHandle
import app.timezone.TimeZoneProvider
import binding.ProviderRef
import config.ConfigProvider
import notifications.NotificationPermissions
import project.CurrentProjectTagProvider
import schedule.ScheduleStore
import u2.J_2

/** What the app's background work (reminders, geofences, notification registration) runs with. */
class BackgroundComponents(
    val workManager: J_2,
    val scope: E_2,
    val projectTagProvider: CurrentProjectTagProvider,
    val timeZoneProvider: TimeZoneProvider,
    val configProvider: ConfigProvider,
    val configuration: EventConfigurationHolder,
    val locationDataSource: LocationDataSource,
    val contentManager: ProviderRef<ContentManagerHandle>,
    val notificationPermissions: NotificationPermissions,
    val mySchedule: ScheduleStore<*>,
) {
    /**
     * EventModule's initializer: runs once the container is filled. Resolving it built the parts
     * the background work runs with; no file tells of work to start beyond them.
     */
    fun start() {
    }
}
