/*
 * Decides whether a region condition holds by checking its parsed region id and inside flag
 * against the set of region ids in a LocationStore's state flow. The flow is taken from the
 * storage backend once, at construction. evaluate checks the flow's current value, while
 * observeValue checks every value the flow emits. Both defer to matchesRegions, so the
 * inside/outside rule lives in one place.
 */
package com.allevan.core.location

import app.performance.AppContextProvider.Companion.scope as appContext
import com.allevan.core.conditions.ConditionInfo
import conditions2.BaseConditionPredicate
import condition.ConditionValue
import dependency.DependencyHelper.unwrap as requireDependency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import locationstore.LocationStore
import logging.error as log
import registration.BindingParams
import app.storage.ContentManagerHandle as LocalStorage
import storagebackend.openHandle

/**
 * Condition checking whether the device is inside or outside a region.
 */
class LocationRegionCondition(localStorage: LocalStorage): BaseConditionPredicate<LocationRegionCondition.LocationRegionConditionData>(0) {

    companion object {
        @JvmField
        val conditionKey: ConditionInfo.Key = ConditionInfo.Key("Core.Location.Region")
    }

    /**
     * Parameters decode from JSON keys "region" and "inside", for example
     * {"region":3,"inside":true}.
     */
    @Serializable
    data class LocationRegionConditionData(
        @SerialName("region")
        val regionId: Int,
        @SerialName("inside")
        val isInside: Boolean
    ): ConditionValue<LocationRegionConditionData> {
        override fun valueSerializer(): KSerializer<LocationRegionConditionData> = serializer()
    }

    /**
     * Opened once per condition instance, and every evaluation reads this same flow.
     */
    private val state: StateFlow<Set<Int>> =
        LocationStore(openHandle(localStorage.backend)).regions.state
    internal fun matchesRegions(
        data: LocationRegionConditionData,
        regions: Set<*>
    ): Boolean {
        // Elements are compared by equality, so an element that is not an Int never counts as a
        // match.
        val isInRegion = regions.any { it == data.regionId }
        // Example: regionId 3 with isInside false against regions {1, 2} gives isInRegion false,
        // so the result is true.
        return if (data.isInside) {
            isInRegion
        } else {
            !isInRegion
        }

    }

    override fun evaluate(parameter: LocationRegionConditionData): Boolean {
        return matchesRegions(parameter, state.value)
    }

    /**
     * Every set the state emits is mapped to a fresh result, so subscribers see changes as the
     * device's regions change.
     */
    override fun observeValue(parameter: LocationRegionConditionData): Flow<Boolean> = state.map {
        matchesRegions(parameter, it)
    }

    // Resolves the shared Json instance and decodes the parameters, logging any decoding failure before rethrowing it.
    override fun parse(conditionParameters: JsonElement): LocationRegionConditionData {
        val companion = ConditionValue.Companion
        val json = requireDependency(
            appContext().get(Json::class, Unit, BindingParams(*arrayOf<Any?>()))
        ) as Json
        // A SerializationException still propagates to the caller after it is logged.
        return try {
            json.decodeFromJsonElement(LocationRegionConditionData.serializer(), conditionParameters)
        } catch (exception: SerializationException) {
            appContext().logger.log("JsonElement decoding of ${companion.javaClass} went wrong: ${exception.message}")
            throw exception
        }
    }
}
