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
    @Transient val layout: Layout? = null,
    val filteringPredicate: FilteringPredicate.FilteringPredicateComputed? = null,
    val selectedList: SelectedList = SelectedList.Full,
    @Transient val content: Content? = null,
    @Transient val authorizedWidgets: List<Widget> = emptyList(),
) : ConditionValue<ListState> {
    override fun valueSerializer(): KSerializer<ListState> = serializer()
}
