package activities

import activitystate.ViewModelState
import app.events.storage.EventConfigurationHolder
import app.remotestate.RemoteStateDispatcher
import app.storage.ContentManagerHandle
import com.allevan.event.automation.AutomationManager
import di.BindingProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import project.CurrentProjectTagProvider
import schedule.KeptIds
import schedule.ScheduleStore

/**
 * The kept "MyActivities" store (BadgeStorageDefinitions(1)): the activity ids the user keeps, read
 * from the project's local storage ("my_activities") when it is built; each change is written back
 * and published as the remote state "my_activities".
 */
class ActivityRegistry(
    storage: BindingProvider<ContentManagerHandle>,
    remoteState: RemoteStateDispatcher,
    val automations: AutomationManager,
    val configuration: EventConfigurationHolder,
    val projectTag: CurrentProjectTagProvider,
    scope: CoroutineScope,
    val activities: ViewModelState,
) : ScheduleStore<Long>(storage.get().let { KeptIds.of(it.backend, it.name, "my_activities", Long.serializer()) }) {
    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            observe().drop(1).collect { ids -> remoteState.dispatch(MyActivitiesRemoteState(ids)) }
        }
    }
}
