/*
 * Holds the data the activities list screen is built from: the list params, with widgets as cell
 * layout data, plus a redirection hash. Unlike the params class, only widgets has a default here.
 * Every other constructor value must be passed, though the nullable ones may be null.
 */
package com.allevan.event.activity

import com.allevan.lorroren.favorites.FavoriteConfig
import com.allevan.lorroren.favorites.FavoritesEditing
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.lists.Analytics
import com.allevan.lorroren.lists.Search
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import kotlinx.serialization.Serializable

/** What the activities list is built from: its params, with the widget cells converted. A tap on an activity opens [activityRoute]. */
@Serializable
data class ActivitiesListLayoutData(
    @JvmField val favoriteConfig: FavoriteConfig?,
    @JvmField val favoritesEditing: FavoritesEditing?,
    @JvmField val filtering: FilteringInfo?,
    @JvmField val analytics: Analytics,
    @JvmField val search: Search?,
    @JvmField val redirectionHash: RedirectionHash,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val widgets: List<WidgetCollectionCellLayoutData>? = null,
    @JvmField val compact: Boolean?,
) {
    @JvmField
    val activityRoute: String = "kiba://" + ActivityDetailFeature.KEY.name

    companion object
}
