package viewmodels

import androidx.lifecycle.ViewModel
import app.events.storage.EventConfigurationHolder
import app.storage.ContentManagerHandle
import config.ConfigProvider
import di.BindingProvider
import events.EventRepository
import notifications.NotificationPermissions
import versionprovider.BuildConfigProvider

/** The reminders' view model, as EventModule binds it (MixedBadgeDefinitions(1)) with what it takes. No file calls a member of it. */
class BadgesViewModel(
    val eventConfiguration: EventConfigurationHolder,
    val storage: BindingProvider<ContentManagerHandle>,
    val events: EventRepository,
    val buildConfig: BuildConfigProvider,
    val notificationPermissions: NotificationPermissions,
    val localization: ConfigProvider,
) : ViewModel()
