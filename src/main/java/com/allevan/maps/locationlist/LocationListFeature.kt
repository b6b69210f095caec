/*
 * Decodes the list's JSON parameters into Params, builds a LocationListLayout from them, and names
 * the screen's redirection by the feature key and screen name.
 */
package com.allevan.maps.locationlist

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layout.Layout
import navigation.feature.initializer.BaseFeatureInitializer

/** The location list feature: its params give the screen's analytics and the filter (a tag) it starts with. */
class LocationListFeature : BaseFeatureInitializer<LocationListFeature.Params>() {
    @Serializable
    data class Params(val analytics: Analytics, val filter: String? = null) {
        @Serializable
        data class Analytics(val screenName: String)
    }

    override fun getKey(): FeatureKey = FEATURE_KEY

    /**
     * A missing analytics object makes decoding throw; an absent filter is null.
     */
    override fun parseParams(parameters: JsonElement): Params = di.get<Json>().decodeFromJsonElement(Params.serializer(), parameters)

    override fun buildLayout(params: Params): Layout = LocationListLayout(params)

    /**
     * The filter is not part of the redirection, so params that differ only in filter give the
     * same key and value.
     */
    override fun toRedirection(params: Params) = RedirectionHash(FEATURE_KEY, params.analytics.screenName)

    companion object {
        @JvmField
        val FEATURE_KEY = FeatureKey("Map.LocationList", 1)
    }
}
