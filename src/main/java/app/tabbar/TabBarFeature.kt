/*
 * Turns the JSON parameter element into tab bar layout data and, from it, either builds the tab
 * bar fragment or reads its redirection hash; each of those calls decodes the parameters anew, and
 * nothing is kept between calls.
 */
package app.tabbar

import app.tabbar.ui.TabBarFragment
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.tabBar.TabBarLayoutData
import di.get
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layout.Layout
import navigation.feature.initializer.FeatureInitializer
import navigation.feature.initializer.FeatureInitializerException

/** The tab bar feature: its params are the [TabBarLayoutData]. */
class TabBarFeature : FeatureInitializer {
    /**
     * Null parameters and any failed decode both end as ParamsDecodeException carrying the given
     * element, because kotlinx serialization errors are IllegalArgumentExceptions; callers see
     * only that one exception type.
     */
    private fun decode(parameters: JsonElement?): TabBarLayoutData = try {
        get<Json>().decodeFromJsonElement(TabBarLayoutData.serializer(), parameters ?: throw FeatureInitializerException.ParamsDecodeException(parameters))
    } catch (e: IllegalArgumentException) {
        throw FeatureInitializerException.ParamsDecodeException(parameters)
    }

    override fun createLayout(parameters: JsonElement?): Layout = TabBarFragment(decode(parameters))

    override fun getKey(): FeatureKey = KEY

    override fun getRedirection(parameters: JsonElement?): RedirectionHash = decode(parameters).redirectionHash

    companion object {
        @JvmField
        val KEY = FeatureKey("LorroRen.TabBar", 1)
    }
}
