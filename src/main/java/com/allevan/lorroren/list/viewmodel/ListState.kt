/*
 * Holds the list screen's state as one immutable, serializable value. Only filteringPredicate and
 * selectedList are encoded; the @Transient layout, content and authorizedWidgets come back from
 * decoding as null, null and an empty list. The companion copy lets Java callers change fields by
 * bitmask.
 */
package com.allevan.lorroren.list.viewmodel

import com.allevan.lorroren.filtering.FilteringPredicate
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import layout.Layout
import list.coroutines.Content
import list.coroutines.SelectedList
import widgets.Widget

@Serializable
internal data class ListState(
    @Transient @JvmField val layout: Layout? = null,
    @JvmField val filteringPredicate: FilteringPredicate.FilteringPredicateComputed? = null,
    @JvmField val selectedList: SelectedList = SelectedList.Full,
    @Transient @JvmField val content: Content? = null,
    @Transient @JvmField val authorizedWidgets: List<Widget> = emptyList(),
) : ConditionValue<ListState> {
    override fun valueSerializer(): KSerializer<ListState> = serializer()

    /**
     * Example: mask 17 (1 + 16) keeps state's layout and authorizedWidgets and takes the other
     * three from the arguments; selectedList and authorizedWidgets must be non-null whenever their
     * bit is clear, or the !! throws.
     */
    companion object {
        /** The copy that Java callers make: each set bit of [mask] (layout first) keeps that field's value. */
        @JvmStatic
        fun copy(
            state: ListState,
            layout: Layout?,
            filteringPredicate: FilteringPredicate.FilteringPredicateComputed?,
            selectedList: SelectedList?,
            content: Content?,
            authorizedWidgets: List<Widget>?,
            mask: Int,
        ): ListState = ListState(
            if (mask and 1 != 0) state.layout else layout,
            if (mask and 2 != 0) state.filteringPredicate else filteringPredicate,
            if (mask and 4 != 0) state.selectedList else selectedList!!,
            if (mask and 8 != 0) state.content else content,
            if (mask and 16 != 0) state.authorizedWidgets else authorizedWidgets!!,
        )
    }
}
