package ticketing

import app.events.storage.EventConfigurationHolder
import app.remotestate.RemoteStateDispatcher
import app.storage.ContentManagerHandle
import com.allevan.event.automation.AutomationManager
import kotlinx.coroutines.CoroutineScope
import providers.Provider
import providers.ProviderRegistry
import schedule.ScheduleStore

/**
 * What app.lorroren.ModuleBindings builds for any kind past 3, which ScheduleItemModule binds as
 * the "MySchedule" store: a [ScheduleStore] of schedule item ids, with the parts it is built over.
 */
class ProviderCoordinator(
    @JvmField val registry: ProviderRegistry,
    @JvmField val dispatcher: RemoteStateDispatcher,
    @JvmField val storage: Provider<ContentManagerHandle>,
    @JvmField val automations: AutomationManager,
    @JvmField val configuration: EventConfigurationHolder,
    @JvmField val scope: CoroutineScope,
) : ScheduleStore<Long>()
