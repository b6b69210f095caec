package com.allevan.lorroren.filtering

import kotlinx.coroutines.flow.Flow

/** The filtering of a list: its mode (all items or the user's favourites) and the filter the user chose. */
interface FilteringHandler {
    enum class Mode { DEFAULT, MY_FAVORITES }

    /** The chosen filter's computed predicate, each time it changes. */
    fun computedPredicates(): Flow<FilteringPredicate.FilteringPredicateComputed>

    /** The chosen filter, each time it changes (null when none is chosen). */
    fun predicateFlow(): Flow<FilteringInfo?>

    /** Shows all items (DEFAULT) or the user's favourites. */
    fun setMode(mode: Mode)

    /** The filter chosen now. */
    fun currentFilter(): CurrentFilter

    /** A list's filter now: each active filter's computed predicate. */
    class CurrentFilter(private val predicates: List<FilteringPredicate.FilteringPredicateComputed>) {
        fun predicates() = predicates
    }

    /** The filtering of the list [id] shown in [layout]. */
    fun filteringFor(layout: layout.Layout, id: String): filterstate.FilterState
}
