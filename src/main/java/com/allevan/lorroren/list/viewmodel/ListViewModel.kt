/*
 * Android view model for a list screen that ties a ListState store to filtering and results
 * handling. Construction first sets filteredPredicate from the handler's computed predicates on
 * scope, then launches the init, sets and filtering coroutines, each given this view model, and
 * last derives items from the store's states.
 */
package com.allevan.lorroren.list.viewmodel

import A3.O
import Ce.E_2
import Fe.Z_2
import Fe.j0_2
import He.f_2
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.list.initializer.ListLayoutData
import condition.ConditionValue
import filterstate.FilterState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import layout.Layout
import list.coroutines.ItemsFlow
import list.coroutines.ViewModelFilteringCoroutine
import list.coroutines.ViewModelInitCoroutine
import list.coroutines.ViewModelSetsCoroutine
import androidx.lifecycle.ViewModel
import results.ResultsHandler
import schedule.ScheduleStore
import store.Store
import Oc.StoreHandle
import y0.l0
import y0.n0

internal class ListViewModel<Id>(
    val identifiers: ScheduleStore<Id>,
    val filteringHandler: FilteringHandler,
    val resultsHandler: ResultsHandler,
    val layoutData: ListLayoutData,
    state: StoreHandle<ListState, ListAction>,
    scope: f_2,
) : ViewModel() {
    val state: Store<ListState, ListAction> = state

    val scope: E_2 = scope

    val filteredPredicate: Z_2<FilteringPredicate.FilteringPredicateComputed> = filteringHandler
        .computedPredicates()
        .l0(scope, j0_2.a_2.b, 0)

    /**
     * Runs after filteredPredicate is set but before items, so the three coroutines are built
     * while items is still unassigned; reordering the declarations changes what they can see.
     */
    init {
        scope.O(block = ViewModelInitCoroutine(this))
        scope.O(block = ViewModelSetsCoroutine(this))
        scope.O(block = ViewModelFilteringCoroutine(this))
    }

    val items = ItemsFlow(state.states)
        .n0(scope, j0_2.a_2.b, null)

    /**
     * Uses only the id of layoutData's source together with the given layout; the filtering
     * handler builds the result.
     */
    fun filterItems(layout: Layout): FilterState {
        val data = layoutData.source
        return filteringHandler.filteringFor(layout, data.id)
    }

    /**
     * Filtering info kept per mode, with null allowed for a mode and an empty map by default.
     */
    @Serializable
    internal data class SavedFiltering(
        val filteringInfoMap: Map<FilteringHandler.Mode, FilteringInfo?> = emptyMap(),
    ) : ConditionValue<SavedFiltering> {
        override fun valueSerializer(): KSerializer<SavedFiltering> = serializer()
    }
}
