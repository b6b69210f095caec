/*
 * Turns a route's JSON params into one scheduleItemId and builds the detail screen for that id. It
 * also turns the same params back into a redirection hash that carries the id as text.
 */
package com.allevan.event.scheduleItem.ui.scheduledetail

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layout.Layout
import navigation.feature.initializer.BaseFeatureInitializer

/** The schedule item's detail feature: its params name the item, and it builds the item's screen. */
class ScheduleDetailFragment : BaseFeatureInitializer<ScheduleDetailFragment.Params>() {
    @Serializable
    data class Params(val scheduleItemId: Long)

    override fun getKey(): FeatureKey = FEATURE_KEY

    /**
     * Decoding fails when scheduleItemId is missing or not a number, because the field has no
     * default.
     */
    override fun parseParams(parameters: JsonElement): Params = di.get<Json>().decodeFromJsonElement(Params.serializer(), parameters)

    override fun buildLayout(params: Params): Layout = ScheduleItemDetailFragment(params.scheduleItemId)

    /**
     * For example, id 42 gives RedirectionHash(FEATURE_KEY, "42").
     */
    override fun toRedirection(params: Params) = RedirectionHash(FEATURE_KEY, params.scheduleItemId.toString())

    companion object {
        @JvmField
        val FEATURE_KEY = FeatureKey("Event.ScheduleDetail", 1)
    }
}
