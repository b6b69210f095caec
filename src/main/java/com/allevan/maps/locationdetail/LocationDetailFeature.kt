package com.allevan.maps.locationdetail

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import layout.Layout
import navigation.feature.initializer.BaseFeatureInitializer

/**
 * The map location's detail feature: its params name the location, and it builds the location's
 * screen. A route link carries flat params only, so one without analytics is tracked under the
 * location's id.
 */
class LocationDetailFeature : BaseFeatureInitializer<LocationDetailData>() {
    override fun getKey(): FeatureKey = FEATURE_KEY

    override fun parseParams(parameters: JsonElement): LocationDetailData {
        val params = parameters.jsonObject
        val withAnalytics = if ("analytics" in params) params
            else JsonObject(params + ("analytics" to JsonObject(mapOf("screenName" to params.getValue("locationId")))))
        return di.get<Json>().decodeFromJsonElement(LocationDetailData.serializer(), withAnalytics)
    }

    override fun buildLayout(params: LocationDetailData): Layout = LocationDetailLayout(params)

    override fun toRedirection(params: LocationDetailData) = RedirectionHash(FEATURE_KEY, params.locationId)

    companion object {
        @JvmField
        val FEATURE_KEY = FeatureKey("Map.LocationDetail", 1)
    }
}
