/*
 * Keeps the active filters and the mode in state flows that callers can watch. The filter state
 * and the predicate info take the map's first key as the filter id, and only map values that are
 * computed predicates join the combined predicate.
 */
package com.allevan.lorroren.filtering

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * A list's filtering, starting in [mode] with the list's active filters (each filter's id to its
 * computed predicate); the active filters hold together.
 */
class DefaultFilteringHandler(mode: FilteringHandler.Mode, activeFilters: Map<*, *>) : FilteringHandler {
    val activeFilters = MutableStateFlow<Map<*, *>>(activeFilters)

    val mode = MutableStateFlow(mode)

    override fun setMode(mode: FilteringHandler.Mode) {
        this.mode.value = mode
    }

    override fun filteringFor(layout: layout.Layout, id: String) = filterstate.FilterState(id, (activeFilters.value.keys.firstOrNull() as? String)?.let(::FilteringInfo))

    override fun currentFilter() = FilteringHandler.CurrentFilter(activeFilters.value.values.filterIsInstance<FilteringPredicate.FilteringPredicateComputed>())

    override fun computedPredicates(): Flow<FilteringPredicate.FilteringPredicateComputed> = activeFilters.mapNotNull { filters ->
        filters.values.filterIsInstance<FilteringPredicate.FilteringPredicateComputed>()
            .reduceOrNull { left, right -> FilteringPredicate.Logic.Result(left, FilteringPredicate.Operator.And, right) }
    }

    override fun predicateFlow(): Flow<FilteringInfo?> = activeFilters.map { filters -> (filters.keys.firstOrNull() as? String)?.let(::FilteringInfo) }
}
