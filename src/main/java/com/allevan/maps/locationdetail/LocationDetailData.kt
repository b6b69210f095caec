/*
 * Holds the serializable state for a location detail screen: a location id and analytics screen
 * name, plus optional favorites editing (null by default) and tags (empty by default).
 */
package com.allevan.maps.locationdetail

import com.allevan.lorroren.favorites.FavoritesEditing
import com.allevan.lorroren.tags.DisplayableTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue as SerializableModel

@Serializable
data class LocationDetailData(
    val locationId: String,
    val analytics: Analytics,
    val favoritesEditing: FavoritesEditing? = null,
    val displayableTags: List<DisplayableTag> = listOf(),
) : SerializableModel<LocationDetailData> {
    /**
     * Returns the generated serializer, which the implemented SerializableModel interface
     * requires.
     */
    override fun valueSerializer(): KSerializer<LocationDetailData> = serializer()

    @Serializable
    class Analytics(val screenName: String)
}
