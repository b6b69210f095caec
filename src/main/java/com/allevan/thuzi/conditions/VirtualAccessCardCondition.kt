/*
 * Tests whether a card id is among the attendee's stored virtual access cards, either once or as a
 * flow; parse reads the card id from the condition JSON. The registration state is taken from the
 * storage once, when the condition is constructed, and both checks read that same state.
 */
package com.allevan.thuzi.conditions

import Aa.registrationSettings
import app.storage.ContentManagerHandle
import com.allevan.core.conditions.ConditionInfo
import condition.ConditionValue
import conditions2.BaseConditionPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Holds when the attendee holds the virtual access card [VirtualAccessCardData.card]. */
class VirtualAccessCardCondition(
    private val localStorage: ContentManagerHandle,
) : BaseConditionPredicate<VirtualAccessCardCondition.VirtualAccessCardData>(0) {

    /**
     * Read at construction, so localStorage must be usable before the condition is built.
     */
    private val state = registrationSettings(localStorage).state

    override fun parse(conditionParameters: JsonElement): VirtualAccessCardData =
        Json.decodeFromJsonElement(VirtualAccessCardData.serializer(), conditionParameters)

    /**
     * The match is exact on the card string, so "VIP" is not found when only "vip" is stored.
     */
    override fun evaluate(parameters: VirtualAccessCardData): Boolean =
        parameters.card in state.holder.get().virtualAccessCards

    /**
     * Emits a result for each state emission, including repeats of the same result.
     */
    override fun observeValue(parameters: VirtualAccessCardData): Flow<Boolean> =
        state.flow.map { parameters.card in it.virtualAccessCards }

    @Serializable
    data class VirtualAccessCardData(val card: String) : ConditionValue<VirtualAccessCardData> {
        override fun valueSerializer(): KSerializer<VirtualAccessCardData> = serializer()
    }

    companion object {
        @JvmField
        val KEY = ConditionInfo.Key("Thuzi.VirtualAccessCard")
    }
}
