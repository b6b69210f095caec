/*
 * Connects a schedule screen's state machine to its inputs and outputs. Each emission of the
 * filtering predicates dispatches LoadItems, and each timeFlow value dispatches
 * MyScheduleIdsUpdated; both are collected in creationScope. The layout, items, sections, selected
 * and selected-schedule flows are all derived from dataSource.state in that same scope.
 */
package com.allevan.event.scheduleItem.viewmodel

import A3.O
import Ce.E_2
import Fe.h_2
import Fe.j0_2
import He.f_2
import androidx.lifecycle.ViewModel
import com.allevan.event.scheduleItem.ScheduleLayoutData
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringInfo
import config.ConfigProvider
import store.Store as StateMachine
import filterstate.FilterState as FilteredLayout
import accountprovider.di.MappedFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import layout.Layout
import condition.ConditionValue as SerializableModel
import schedule.ScheduleStore
import Oc.StoreHandle
import app.timezone.TimeZoneProvider
import transforms.TransformedFlow
import y0.H
import y0.l0
import y0.n0

internal class ScheduleListViewModel(
    internal val timeFlow: ScheduleStore<Long>,
    private val scheduleRepository: ConfigProvider,
    private val filteringHandler: FilteringHandler,
    private val settings: TimeZoneProvider,
    private val layoutData: ScheduleLayoutData,
    dataSource: StoreHandle<ScheduleState, ScheduleAction>,
    creationScope: f_2
) : ViewModel() {
    /**
     * Serializable pair of a filtering mode and optional filtering info; the info is null unless
     * it is given.
     */
    @Serializable
    data class SavedFiltering(
        val mode: FilteringHandler.Mode,
        val filteringInfo: FilteringInfo? = null,
    ) : SerializableModel<SavedFiltering> {
        override fun valueSerializer(): KSerializer<SavedFiltering> = Companion.serializer()
    }

    /**
     * The same object as the constructor's dataSource, exposed under the state machine type; both
     * init collectors dispatch into it.
     */
    @JvmField val dataSource: StateMachine<ScheduleState, ScheduleAction> = dataSource

    private val viewModelScope: E_2 = creationScope

    /** The scope that collectScheduleIds shares the user's schedule ids in. */
    internal val scope: E_2 get() = viewModelScope

    /**
     * Declared above init because property initializers and init blocks run in source order; if it
     * were moved below, init would collect a filteringState that is not yet assigned.
     */
    val filteringState: MappedFlow =
        MappedFlow(filteringHandler.computedPredicates().l0(viewModelScope, j0_2.a, 0), 1)

    init {
        viewModelScope.O {
            // The emitted predicates are ignored; any change only dispatches a fresh LoadItems.
            filteringState.collect {
                dataSource.dispatch(ScheduleAction.LoadItems)
            }
        }

        viewModelScope.O {
            timeFlow.collect {
                dataSource.dispatch(ScheduleAction.MyScheduleIdsUpdated(ids = it))
            }
        }
    }

    /**
     * Passes the filtering id from layoutData, or an empty string when either filtering or its id
     * is null.
     */
    fun filterLayout(layout: Layout): FilteredLayout {
        return filteringHandler.filteringFor(layout, layoutData.filtering?.id.orEmpty())
    }

    val layoutState = TransformedFlow(dataSource.state, 1).n0(viewModelScope, j0_2.b, null)

    val itemsState = ItemsStateFlow(dataSource.state).n0(viewModelScope, j0_2.b, null)

    val sectionsState = SectionsStateFlow(dataSource.state).n0(viewModelScope, j0_2.b, null)

    val selectedState = SelectedStateFlow(dataSource.state).n0(viewModelScope, j0_2.b, null)

    val scheduleSelection: h_2<SelectedSchedule> =
        ScheduleSelectionFlow(dataSource.state, 0).l0(viewModelScope, j0_2.b, 0).H()
}
