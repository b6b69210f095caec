package com.allevan.event.scheduleItem

import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import schedule.ScheduleInterval

/**
 * The params of "Event.Schedule" as its route gives them. The blocks that the screen doesn't read
 * (reminders, settings, timeline, search, favorites) are kept as their JSON.
 */
@Serializable
data class ScheduleData(
    @JvmField val title: String? = null,
    @JvmField val showHeader: Boolean? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val footer: String? = null,
    @JvmField val filtering: FilteringInfo? = null,
    @JvmField val reminders: JsonElement? = null,
    @JvmField val settings: JsonElement? = null,
    @JvmField val timeline: JsonElement? = null,
    @JvmField val search: JsonElement? = null,
    @JvmField val widgets: List<WidgetCollectionData>? = null,
    @JvmField val favorites: JsonElement? = null,
    @JvmField val favoriteConfig: JsonElement? = null,
    @JvmField val multiDay: Boolean? = null,
    @JvmField val frequency: ScheduleInterval? = null,
    @JvmField val analytics: Analytics,
) {
    @Serializable
    data class Analytics(@JvmField val screenName: String)
}
