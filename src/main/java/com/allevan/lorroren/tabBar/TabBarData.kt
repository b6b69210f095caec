package com.allevan.lorroren.tabBar

import com.allevan.core.conditions.ConditionSet
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The tab bar's content. */
object TabBarData {
    /** How a tab shows: it embeds a feature, or it opens a route. */
    @Serializable
    enum class NavigationMode {
        @SerialName("embedded") Embedded,
        @SerialName("routing") Routing,
    }

    /** A tab: its title, icon, analytics name, what it shows, and the conditions under which it is visible. */
    @Serializable
    data class Item(
        val name: String,
        val icon: String,
        val analytics: Analytics,
        val navigationMode: NavigationMode,
        val feature: FeatureInfo? = null,
        val navigation: Route? = null,
        val conditions: ConditionSet = ConditionSet(),
    ) {
        val display: Display
            get() = when (navigationMode) {
                NavigationMode.Embedded -> Display.Embedded(requireNotNull(feature) { "An embedded tab needs a feature" })
                NavigationMode.Routing -> Display.Routing(requireNotNull(navigation) { "A routing tab needs a navigation" })
            }

        @Serializable
        data class Analytics(val name: String)
    }

    sealed class Display {
        data class Embedded(val origin: FeatureInfo) : Display()
        data class Routing(val navigation: Route) : Display()
    }
}
