/*
 * Holds the schedule screen's state. Only selectedSchedule, selectedView and header are
 * serialized; the @Transient layout, items, list and timeline are skipped and come back as their
 * defaults (null or empty) after decoding.
 */
package com.allevan.event.scheduleItem.viewmodel

import com.allevan.event.data.TimedScheduleItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import layout.Layout
import condition.ConditionValue as SerializableModel

@Serializable
internal data class ScheduleState(
    @Transient val layout: Layout? = null,
    @Transient val items: List<TimedScheduleItem> = emptyList(),
    val selectedSchedule: SelectedSchedule = SelectedSchedule.FullSchedule,
    val selectedView: SelectedView = SelectedView.List,
    val header: HeaderState = HeaderState(null, null),
    @Transient val list: ListState? = null,
    @Transient val timeline: TimelineState? = null,
) : SerializableModel<ScheduleState> {
    /**
     * Returns the plugin-generated serializer for this class.
     */
    override fun valueSerializer(): KSerializer<ScheduleState> = Companion.serializer()
}
