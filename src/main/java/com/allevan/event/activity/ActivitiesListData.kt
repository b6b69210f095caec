/*
 * Holds the route params of the activities list, decoded with kotlinx.serialization. Every
 * property except analytics has a default of null. A route's JSON must therefore carry analytics
 * with a screenName, and it may leave out the rest.
 */
package com.allevan.event.activity

import com.allevan.lorroren.favorites.FavoriteConfig
import com.allevan.lorroren.favorites.FavoritesEditing
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData
import kotlinx.serialization.Serializable

/** The params of "Event.ActivitiesList" as its route gives them. */
@Serializable
data class ActivitiesListData(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val favoriteConfig: FavoriteConfig? = null,
    @JvmField val favoritesEditing: FavoritesEditing? = null,
    @JvmField val filtering: FilteringInfo? = null,
    @JvmField val search: Search? = null,
    @JvmField val widgets: List<WidgetCollectionData>? = null,
    @JvmField val compact: Boolean? = null,
    @JvmField val analytics: Analytics,
) {
    /**
     * A search object with no placeholder decodes with a null placeholder.
     */
    @Serializable
    data class Search(@JvmField val placeholder: String? = null)

    /**
     * screenName has no default, so an analytics object without it fails to decode.
     */
    @Serializable
    data class Analytics(@JvmField val screenName: String)
}
