/*
 * Holds the data the activity detail screen is built from. id is under its own name here, not
 * "activityId", and highlighted is a non-null Boolean. No constructor parameter has a default, so
 * each must be supplied.
 */
package com.allevan.event.activity

import com.allevan.lorroren.favorites.FavoritesEditing
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** What the activity detail screen is built from. */
@Serializable
data class ActivityDetailLayoutData(
    @JvmField val id: Long,
    @JvmField val myScheduleEditing: JsonElement?,
    @JvmField val title: String?,
    @JvmField val favoritesEditing: FavoritesEditing?,
    @JvmField val tags: List<String>?,
    @JvmField val subtitle: String?,
    @JvmField val highlighted: Boolean,
    @JvmField val analytics: ActivityDetailData.Analytics?,
    @JvmField val redirectionHash: RedirectionHash,
) {
    companion object
}
