package com.allevan.lorroren.list.initializer

import com.allevan.lorroren.empty.EmptyPage
import com.allevan.lorroren.favorites.FavoriteConfig
import com.allevan.lorroren.favorites.FavoritesEditing
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData

/** How a list shows its items. */
sealed class ListMode {
    /** Items in a grid of [columnCount] columns. */
    data class Grid(@JvmField val columnCount: Int) : ListMode() {
        /** The same count, as the card grid reads it. */
        @JvmField val columns: Int = columnCount
    }
}

/**
 * A list screen: where its items come from ([listQualifier] names the item repository, [backOrder]
 * the store the favourites are kept in), how they show, the route a tap opens with the item's id
 * under [itemRouteParameter], and the widget cells put between its rows.
 */
data class ListLayoutData(
    @JvmField val screen: Screen,
    @JvmField val source: Source,
    @JvmField val mode: ListMode,
    @JvmField val emptyPage: EmptyPage,
    @JvmField val itemRoute: String,
    @JvmField val itemRouteParameter: String,
    @JvmField val backOrder: String,
    @JvmField val listQualifier: String,
    @JvmField val analytics: Analytics,
    @JvmField val favoriteConfig: FavoriteConfig? = null,
    @JvmField val favoritesEditing: FavoritesEditing? = null,
    @JvmField val widgetCells: List<WidgetCollectionCellLayoutData>? = null,
) {
    data class Screen(@JvmField val name: String)

    data class Source(@JvmField val id: String)

    /** The list's analytics: its screen, its category and the events of adding and removing an item. */
    data class Analytics(
        @JvmField val screenName: String,
        @JvmField val category: String,
        @JvmField val addEvent: String,
        @JvmField val removeEvent: String,
    )
}

/** A kind of list (its feature key, title, provider name and the id key of its items). */
abstract class ListProvider {
    abstract fun getFeatureKey(): FeatureKey

    abstract fun createAnalytics(listMode: ListMode, screenName: String): ListLayoutData.Analytics

    abstract fun getTitle(): String

    abstract fun getProviderName(): String

    abstract fun getIdKey(): String
}
