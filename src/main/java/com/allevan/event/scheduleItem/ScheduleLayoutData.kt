package com.allevan.event.scheduleItem

import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import schedule.ScheduleInterval

/** What the schedule screen is built from: its params, with the defaults filled and the widget cells converted. */
@Serializable
data class ScheduleLayoutData(
    @JvmField val title: String?,
    @JvmField val showHeader: Boolean?,
    @JvmField val subtitle: String?,
    @JvmField val footer: String?,
    @JvmField val filtering: FilteringInfo?,
    @JvmField val reminders: JsonElement?,
    @JvmField val settings: JsonElement?,
    @JvmField val timeline: JsonElement?,
    @JvmField val search: JsonElement?,
    @Transient @JvmField val widgets: List<WidgetCollectionCellLayoutData>? = null,
    @JvmField val favorites: JsonElement?,
    @JvmField val favoriteConfig: JsonElement?,
    @JvmField val multiDay: Boolean,
    @JvmField val frequency: ScheduleInterval,
    @JvmField val trackingInfo: ScheduleData.Analytics,
    @JvmField val redirectionHash: RedirectionHash,
)
