package ticketing

import app.events.storage.EventConfigurationHolder
import app.remotestate.RemoteStateDispatcher
import app.storage.ContentManagerHandle
import com.allevan.event.automation.AutomationManager
import kotlinx.coroutines.CoroutineScope
import providers.Provider
import providers.ProviderRegistry
import kotlinx.serialization.builtins.serializer
import schedule.KeptIds
import schedule.ScheduleStore

/**
 * What app.lorroren.ModuleBindings builds for any kind past 3, which ScheduleItemModule binds as
 * the "MySchedule" store: the schedule item ids kept in the project's local storage, the same set
 * for every store built over it (the binding builds one a resolve), with the parts it is built over.
 */
class ProviderCoordinator(
    @JvmField val registry: ProviderRegistry,
    @JvmField val dispatcher: RemoteStateDispatcher,
    @JvmField val storage: Provider<ContentManagerHandle>,
    @JvmField val automations: AutomationManager,
    @JvmField val configuration: EventConfigurationHolder,
    @JvmField val scope: CoroutineScope,
) : ScheduleStore<Long>(storage.get().let { KeptIds.of(it.backend, it.name, "MySchedule", Long.serializer()) })
