package com.allevan.maps.common

import Tc.D_2
import app.performance.AppContextProvider
import registration.BindingParams
import com.allevan.core.conditions.ConditionInfo
import conditions2.BaseConditionPredicate
import dependency.DependencyHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import condition.ConditionValue as SerializableModel
import schedule.ScheduleStore

/**
 * A condition predicate for map locations.
 *
 * This predicate is used to determine if the location ID of the given [MyLocationData] is included in the set of my locations.
 */
class IsInMyLocationsCondition(
    val locationFilter: ScheduleStore<String>,
) : BaseConditionPredicate<SerializableModel<*>>(0) {

    /**
     * Evaluates whether the given condition value satisfies the predicate.
     *
     * @param parameter The condition value to be evaluated.
     * @return `true` if the condition value satisfies the predicate, `false` otherwise.
     */
    override fun evaluate(parameter: SerializableModel<*>): Boolean {
        // Precondition: the parameter must be the MyLocationData built by parse; any other model
        // type throws ClassCastException here.
        val myLocationData = parameter as MyLocationData
        return locationFilter.contains(myLocationData.locationId)
    }

    override fun observeValue(parameter: SerializableModel<*>): Flow<Boolean> {
        val myLocationData = parameter as MyLocationData
        // Each emission from the store becomes a fresh membership check, so subscribers see the
        // result change when My Locations changes, without parsing again.
        return locationFilter.observe().map { it.contains(myLocationData.locationId) }
    }

    /**
     * Parses the provided [JsonElement] into a [MyLocationData].
     * Decoding failures are logged and rethrown.
     *
     * @param conditionParameters The [JsonElement] containing the parameters for the condition value.
     * @return A [SerializableModel] object.
     */
    override fun parse(conditionParameters: JsonElement): SerializableModel<*> {
        // Decoding uses the Json configured in the app scope, resolved on every parse call.
        val json = DependencyHelper.unwrap(
            AppContextProvider.scope().get(Json::class, D_2.a, BindingParams())
        ) as Json
        return try {
            // The parameters must be a JSON object with a string "locationId", such as
            // {"locationId": "abc"}; if it is missing, a SerializationException is thrown.
            json.decodeFromJsonElement(MyLocationData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            AppContextProvider.scope().logger()
                .log("JsonElement decoding of ${SerializableModel.Companion.javaClass} went wrong: ${e.message}")
            // Rethrown after logging, so a bad condition fails instead of yielding a default
            // model.
            throw e
        }
    }

    /**
     * Companion object that holds static utilities for the [IsInMyLocationsCondition].
     */
    companion object {
        /**
         * The unique key that identifies the [IsInMyLocationsCondition].
         */
        val conditionKey = ConditionInfo.Key("Map.IsInMyLocations")
    }

    /**
     * Represents the data for location-specific conditions.
     *
     * This class is used when evaluating whether a specific location is part of
     * the "My Locations" filter.
     *
     * @property locationId The unique identifier of the location.
     */
    @Serializable
    data class MyLocationData(
        val locationId: String,
    ) : SerializableModel<MyLocationData>
}
