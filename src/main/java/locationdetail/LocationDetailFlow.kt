/*
 * Turns a stream of favourite-location id sets into a stream of detail states for one location.
 * Collecting upstream goes through a Collector, which, for every set received, looks the location
 * up again in params.locations, localizes its texts through params.configProvider and emits a
 * ConcreteSessionManager or null downstream. Nothing is cached between emissions.
 */
package locationdetail

import Fe.m0_2
import com.allevan.lorroren.tags.DisplayableTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import localization.localize

/**
 * Maps each set of favourite location ids to the detail state of [locationId],
 * or to null when that location is unknown.
 */
class LocationDetailFlow(
    private val upstream: m0_2<Set<String>>,
    private val params: LocationDetailParams,
    private val locationId: String,
    private val tags: List<DisplayableTag>,
) : Flow<ConcreteSessionManager?> {

    override suspend fun collect(collector: FlowCollector<ConcreteSessionManager?>) {
        // Each collect call builds a fresh Collector, so separate collectors share no state.
        upstream.collect(Collector(collector, params, locationId, tags))
    }

    class Collector(
        private val collector: FlowCollector<ConcreteSessionManager?>,
        private val params: LocationDetailParams,
        private val locationId: String,
        private val tags: List<DisplayableTag>,
    ) : FlowCollector<Set<String>> {

        override suspend fun emit(value: Set<String>) {
            // An unknown id emits null instead of ending the flow; emit returns Unit, so the elvis
            // branch runs only when the lookup is null.
            params.locations.getLocation(locationId)?.let { location ->
                val configProvider = params.configProvider
                val name = localize(configProvider, location.nameKey)
                val address = location.addressKey?.let { localize(configProvider, it) }
                val phone = location.phoneKey?.let { localize(configProvider, it) }
                // The description is a fixed localized title, not read from the location.
                val description = localize(configProvider, "maps.locationDetail.description_title")
                val website = location.websiteKey?.let { localize(configProvider, it) }
                // Keeps the order of tags, e.g. tags [A, B, C] with tagIds {C, A} give [A, C].
                val relevantTags = tags.filter { tag -> location.tagIds.contains(tag.name) }
                // Only this value depends on the emitted set.
                val isFavorite = value.contains(locationId)
                val configuration = location.configuration
                collector.emit(
                    ConcreteSessionManager(
                        name = name,
                        address = address,
                        phone = phone,
                        categories = location.categories,
                        displayableTags = relevantTags,
                        description = description,
                        website = website,
                        configuration = configuration,
                        isFavorite = isFavorite,
                    )
                )
            } ?: collector.emit(null)
        }
    }
}
