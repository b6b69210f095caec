/*
 * Decides "Core.Carrier" against a SIM operator name fixed when the predicate is built. Each check
 * compares that stored name with the carrier list that parse decodes from the condition's JSON.
 * observeValue emits the result once and completes.
 */
package com.allevan.core.conditions

import conditions2.BaseConditionPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import condition.ConditionValue as IParameter

/** "Core.Carrier": holds when the SIM operator's name is one of [CarrierData.carriers] (any case). */
class CarrierCondition(private val simOperatorName: String) : BaseConditionPredicate<CarrierCondition.CarrierData>(0) {
    companion object {
        @JvmField
        val key = ConditionInfo.Key("Core.Carrier")
    }

    /**
     * An empty carriers list never holds, and an empty operator name matches only an empty entry.
     */
    override fun evaluate(params: CarrierData): Boolean = params.carriers.any { it.equals(simOperatorName, ignoreCase = true) }

    override fun observeValue(params: CarrierData): Flow<Boolean> = flowOf(evaluate(params))

    /**
     * carriers has no default, so parameters that leave it out fail to decode.
     */
    override fun parse(paramsJson: JsonElement): CarrierData =
        di.get<Json>().decodeFromJsonElement(CarrierData.serializer(), paramsJson)

    @Serializable
    data class CarrierData(val carriers: List<String>) : IParameter<CarrierData> {
        override fun valueSerializer(): KSerializer<CarrierData> = serializer()
    }
}
