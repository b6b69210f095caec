package com.allevan.event.activity

import com.allevan.lorroren.favorites.FavoritesEditing
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The params of "Event.ActivityDetail": the activity's id (under "activityId", as the list's tap gives it), its texts and how it is added to my activities. */
@Serializable
data class ActivityDetailData(
    @SerialName("activityId") @JvmField val id: Long,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val tags: List<String>? = null,
    @JvmField val highlighted: Boolean? = null,
    @JvmField val myScheduleEditing: JsonElement? = null,
    @JvmField val favoritesEditing: FavoritesEditing? = null,
    @JvmField val analytics: Analytics? = null,
) {
    @Serializable
    data class Analytics(@JvmField val screenName: String)
}
