package vb

import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.search.logic.SearchEntry
import config.ConfigProvider
import java.util.function.Predicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import localization.localize
import search.SearchService
import sources.LocationSource

/**
 * The maps content: the locations that the maps recipe reads in, looked up by id, left out by a
 * filtering (a filter's id names the tag a location must carry) and searched by their tags.
 */
open class MapsRepository(val localizationService: ConfigProvider) : LocationSource, SearchService {
    val locations = MutableStateFlow<List<MapLocation>>(emptyList())

    fun getLocation(id: String): MapLocation? = locations.value.firstOrNull { it.id == id }

    /** Reads the locations from the content's JSON list. */
    fun load(json: String) {
        locations.value = Json { ignoreUnknownKeys = true }.decodeFromString(ListSerializer(MapLocation.serializer()), json)
    }

    override fun exclusionsFlow(filteringInfo: FilteringInfo?): Flow<Set<String>> = locations.map { all ->
        if (filteringInfo == null) emptySet() else all.filter { filteringInfo.id !in it.tagIds }.map { it.id }.toSet()
    }

    /** The locations whose tags pass the filter's predicate (all of them for none). */
    fun applyFilter(predicate: FilteringPredicate?): List<MapLocation> = locations.value.filter { predicate?.matches(it.tagIds) ?: true }

    /** One entry a location whose tags pass [predicate]; each opens the location's detail. */
    override fun search(predicate: Predicate<List<String>>?, favoritesOnly: Boolean): List<SearchEntry> =
        locations.value.filter { predicate?.test(it.tagIds) ?: true }.map { location ->
            val name = localize(localizationService, location.nameKey)
            val address = location.addressKey?.let { localize(localizationService, it) }
            SearchEntry(listOfNotNull(name, address) + location.tagIds,
                SearchEntry.ViewData.TitleSubtitle(name, address, null, "kiba://Map.LocationDetail?locationId=${location.id}"))
        }
}

/** The repository as the maps module's binding builds it from the localization service. */
class MapsLocalization(localizationService: ConfigProvider) : MapsRepository(localizationService)
