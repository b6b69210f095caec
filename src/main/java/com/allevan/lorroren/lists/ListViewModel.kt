/*
 * Base view model for filterable lists. It shares the filtering handler's predicate stream eagerly
 * in the view model scope and reduces each emission to a Unit signal. Subclasses turn the full
 * list into filtered output. Widget collection cells are grouped once and then served from a
 * cache. SavedFiltering pairs a mode with optional filtering info as a serializable condition
 * value.
 */
package com.allevan.lorroren.lists

import Fe.U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.widget.WidgetProvider
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionView
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.createCellGroups
import condition.ConditionValue
import schedule.ScheduleStore
import config.ConfigProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import java.util.LinkedHashMap
import java.util.Locale

abstract class ListViewModel<T: ConditionValue<T>>(
    val filteringHandler: FilteringHandler,
    val cellLayoutFactory: WidgetProvider,
    val dataSource: ConfigProvider,
    val filteringState: ScheduleStore<*>,
    val locale: Locale
) : ViewModel() {

    // Emits a signal each time the computed filtering predicate changes.
    val filterFlow = filteringHandler.computedPredicates()
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly
        )
        .map { }

    /**
     * Subclasses build the filtered result from the full list all.
     */
    abstract fun createFilteredFlow(all: List<T>) : U_2<List<T>>

    /**
     * Stays null until groupCollections first runs and is never cleared here.
     */
    private var cachedCollections: LinkedHashMap<Int, List<WidgetCollectionView.Cell>>? = null


    /**
     * When a cached grouping exists, it is returned and widgetCollections is ignored, so a later
     * call with different input still gets the first result.
     */
    fun groupCollections(
        widgetCollections: List<WidgetCollectionCellLayoutData>
    ) = cachedCollections ?: run {
        createCellGroups(widgetCollections, cellLayoutFactory)
            .apply {
                // apply stores the new grouping and also yields it as the return value.
                cachedCollections = this
            }
    }

    @Serializable
    data class SavedFiltering(
        val mode: FilteringHandler.Mode,
        val filteringInfo: FilteringInfo? = null
    ) : ConditionValue<SavedFiltering> {
        /**
         * Hands back the generated serializer so the condition value can be encoded; filteringInfo
         * may be absent on decode and then becomes null.
         */
        override fun valueSerializer(): KSerializer<SavedFiltering> {
            return Companion.serializer()
        }
    }
}
