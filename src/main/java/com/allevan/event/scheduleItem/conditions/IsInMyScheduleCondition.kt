/*
 * Decides whether a schedule item, identified by an id read from the condition's JSON parameters,
 * is among the ids held in a ScheduleStore. parse turns the JSON into a MyScheduleData. evaluate
 * checks that data once against the store's current values. observeValue passes the store's
 * observed values and the same data to a ScheduleMembershipFlow, so parse must run first to
 * produce the parameter the other two expect.
 */
package com.allevan.event.scheduleItem.conditions

import com.allevan.core.conditions.ConditionInfo
import conditions2.BaseConditionPredicate
import condition.ConditionValue
import app.performance.AppContextProvider
import registration.BindingParams
import qualifiers.DefaultQualifier
import dependency.DependencyHelper
import flows.ScheduleMembershipFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.error
import schedule.ScheduleStore

class IsInMyScheduleCondition(val scheduleIds: ScheduleStore<Long>) : BaseConditionPredicate<ConditionValue<*>>(0) {

    companion object {
        @JvmField val conditionKey = ConditionInfo.Key("Event.IsInMySchedule")
    }

    override fun parse(conditionParameters: JsonElement): ConditionValue<*> {
        val companion = ConditionValue.Companion
        // Json instance resolved from the app's dependency container
        val json = DependencyHelper.resolve(
            AppContextProvider.current().get(Json::class, DefaultQualifier.INSTANCE, BindingParams(arrayOf<Any>()))
        ) as Json
        // A missing or non-numeric scheduleItemId has no default, so decoding throws
        // SerializationException; it is logged here and rethrown, so the caller still sees the
        // failure.
        return try {
            json.decodeFromJsonElement(MyScheduleData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            AppContextProvider.current().logger()
                .error("JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}")
            throw e
        }
    }

    override fun evaluate(parameter: ConditionValue<*>): Boolean {
        // The cast assumes the parameter came from parse, and any other ConditionValue throws
        // ClassCastException. Example: if the store holds 3 and 7, id 7 gives true and id 5 gives
        // false.
        val scheduleItemId = (parameter as MyScheduleData).scheduleItemId
        return scheduleIds.currentValues().contains(scheduleItemId)
    }

    override fun observeValue(parameter: ConditionValue<*>) =
        ScheduleMembershipFlow(scheduleIds.observeValues(), parameter as MyScheduleData)

    @Serializable
    data class MyScheduleData(
        val scheduleItemId: Long,
    ) : ConditionValue<MyScheduleData> {
        override fun valueSerializer(): KSerializer<MyScheduleData> = serializer()
    }
}
