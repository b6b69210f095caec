/*
 * Decides whether a performer id, given as condition JSON, is among the performers the user keeps.
 * parse turns the JSON into MyPerformerData. evaluate checks that id once against the store, and
 * observeValue checks it again each time the store emits. Both casts assume the parameter came
 * from parse.
 */
package com.allevan.event.performers.conditions

import app.performance.AppContextProvider
import com.allevan.core.conditions.ConditionInfo
import condition.ConditionValue
import conditions2.BaseConditionPredicate
import dependency.DependencyHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import registration.BindingParams
import schedule.ScheduleStore

/** Holds when the parsed performerId is in the user's performers (the "MyPerformers" store). */
class IsInMyPerformersCondition(val myPerformers: ScheduleStore<String>) : BaseConditionPredicate<ConditionValue<*>>(0) {

    override fun parse(conditionParameters: JsonElement): ConditionValue<*> {
        // The Json instance is looked up from the app scope on every parse and cast, rather than
        // kept in a field.
        val json = DependencyHelper.unwrap(AppContextProvider.scope().get(Json::class, Unit, BindingParams())) as Json
        return try {
            json.decodeFromJsonElement(MyPerformerData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            // Malformed parameters are logged and the SerializationException is rethrown, so the
            // caller gets the failure rather than a default value.
            AppContextProvider.scope().logger().log("JsonElement decoding of ${ConditionValue.Companion.javaClass} went wrong: ${e.message}")
            throw e
        }
    }

    override fun evaluate(parameter: ConditionValue<*>): Boolean = (parameter as MyPerformerData).performerId in myPerformers

    /**
     * The flow emits a new Boolean for each store emission, whether or not the answer changed.
     */
    override fun observeValue(parameter: ConditionValue<*>): Flow<Boolean> =
        myPerformers.observe().map { (parameter as MyPerformerData).performerId in it }

    @Serializable
    data class MyPerformerData(val performerId: String) : ConditionValue<MyPerformerData>

    companion object {
        @JvmField val key = ConditionInfo.Key("Event.IsInMyPerformers")
    }
}
