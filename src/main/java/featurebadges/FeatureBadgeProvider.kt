package featurebadges

import app.remotestate.RemoteStateDispatcher
import app.storage.ContentManagerHandle
import di.BindingProvider
import kotlinx.serialization.builtins.serializer
import schedule.KeptIds
import schedule.ScheduleStore
import vb.MapsRepository

/**
 * The user's "MyLocations" list, as MapsModule binds it (BadgeFeatureDefinitions(4)): the location
 * ids kept in the project's local storage, the same set for every store built over it.
 */
class FeatureBadgeProvider(
    val remoteState: RemoteStateDispatcher,
    storage: BindingProvider<ContentManagerHandle>,
    val locations: MapsRepository,
) : ScheduleStore<String>(storage.get().let { KeptIds.of(it.backend, it.name, "MyLocations", String.serializer()) })
