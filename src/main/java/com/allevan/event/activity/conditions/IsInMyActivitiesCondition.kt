/*
 * Checks whether an activity is among the user's activities. parse decodes the params into
 * MyActivityData, which holds one activityId. evaluate tests that id against the schedule store
 * once. observeValue maps each emission of the store's contents to the same test. Both take the
 * wider ConditionValue<*> type and cast it to MyActivityData, so they expect the value parse
 * produced.
 */
package com.allevan.event.activity.conditions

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

/** Holds when the parsed activityId is in the user's activities (the "MyActivities" store). */
class IsInMyActivitiesCondition(val myActivities: ScheduleStore<Long>) : BaseConditionPredicate<ConditionValue<*>>(0) {

    override fun parse(conditionParameters: JsonElement): ConditionValue<*> {
        // The Json instance is looked up in the app's dependency scope on each parse.
        val json = DependencyHelper.unwrap(AppContextProvider.scope().get(Json::class, Unit, BindingParams())) as Json
        return try {
            json.decodeFromJsonElement(MyActivityData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            // A decoding failure is logged and then rethrown, so the caller still gets the
            // SerializationException. Params without activityId fail here, because activityId has
            // no default.
            AppContextProvider.scope().logger().log("JsonElement decoding of ${ConditionValue.Companion.javaClass} went wrong: ${e.message}")
            throw e
        }
    }

    override fun evaluate(parameter: ConditionValue<*>): Boolean = (parameter as MyActivityData).activityId in myActivities

    override fun observeValue(parameter: ConditionValue<*>): Flow<Boolean> =
        myActivities.observe().map { (parameter as MyActivityData).activityId in it }

    @Serializable
    data class MyActivityData(val activityId: Long) : ConditionValue<MyActivityData>

    companion object {
        @JvmField val key = ConditionInfo.Key("Event.IsInMyActivities")
    }
}
