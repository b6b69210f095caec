/*
 * Filters a fixed list of LocationItem by the current search query and by a set of excluded ids.
 * The location source supplies the excluded ids for each filtering predicate. flatMapLatest
 * switches to a new exclusions flow whenever the predicate changes, cancelling the old one.
 * combine emits nothing until both the query and the exclusions have emitted, then filters again
 * on every change. SavedFiltering stores the handler's mode as a serializable condition value.
 */
package com.allevan.maps.locationlist

import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.lists.ListViewModel
import condition.ConditionValue
import config.ConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.serialization.Serializable
import models.LocationItem
import schedule.ScheduleStore
import sources.LocationSource
import app.widget.WidgetProvider
import java.util.Locale

/**
 * searchQuery goes to the base class and is also read by createFilteredFlow.
 */
class LocationListViewModel(
    private val locationSource: LocationSource,
    private val locationStore: ConfigProvider,
    filteringHandler: FilteringHandler,
    widgetProvider: WidgetProvider,
    private val searchQuery: ScheduleStore<String>,
    locale: Locale
) : ListViewModel<LocationItem>(filteringHandler, widgetProvider, locationStore, searchQuery, locale) {

    // Filters the list again whenever the search query or the filtering predicate changes.
    override fun createFilteredFlow(list: List<LocationItem>): Flow<List<LocationItem>> =
        combine(
            flow = searchQuery.asFlow(),
            flow2 = filteringHandler.predicateFlow().flatMapLatest { filteringInfo ->
                locationSource.exclusionsFlow(filteringInfo)
            },
            transform = { search, exclusions ->
                list.filter { it.id !in exclusions && it.conforms(search) }
            }
        )

    /**
     * filteringInfo defaults to null, so a mode alone is enough to build a value.
     */
    @Serializable
    data class SavedFiltering(
        val mode: FilteringHandler.Mode,
        val filteringInfo: FilteringInfo? = null
    ) : ConditionValue<SavedFiltering> {
        // Returns the serializer generated for this class, so the condition value can encode
        // itself.
        override fun valueSerializer() = serializer()
    }
}
