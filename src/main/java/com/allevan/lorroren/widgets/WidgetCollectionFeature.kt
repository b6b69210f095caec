package com.allevan.lorroren.widgets

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layout.Layout
import navigation.feature.initializer.BaseFeatureInitializer
import navigation.feature.initializer.FeatureInitializerException
import resolver.WidgetCollectionResolver

/** Shows a widget collection of the configuration, found by its key, one widget under the other. */
class WidgetCollectionFeature(private val widgetCollectionResolver: WidgetCollectionResolver) :
    BaseFeatureInitializer<WidgetCollectionFeature.Params>() {

    /** The collection's key, and the screen name its widgets are tracked under (the key when none). */
    @Serializable
    data class Params(val widgetCollectionKey: String, val screenName: String? = null)

    override fun getKey(): FeatureKey = KEY

    override fun parseParams(parameters: JsonElement): Params = di.get<Json>().decodeFromJsonElement(Params.serializer(), parameters)

    override fun buildLayout(params: Params): Layout {
        val instance = widgetCollectionResolver.getInstance(params.widgetCollectionKey)
            ?: throw FeatureInitializerException.ParamsRequirementException(di.get<Json>().encodeToJsonElement(Params.serializer(), params))
        return WidgetCollectionLayout.create(params.screenName ?: params.widgetCollectionKey, instance.widgets)
    }

    override fun toRedirection(params: Params): RedirectionHash = RedirectionHash(KEY, params.widgetCollectionKey)

    companion object {
        @JvmField
        val KEY = FeatureKey("LorroRen.WidgetCollection", 1)
    }
}
