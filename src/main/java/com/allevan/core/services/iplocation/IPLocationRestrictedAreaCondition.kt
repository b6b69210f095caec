/*
 * Checks whether the stored IP location's restricted-area status equals the one a condition names.
 * evaluate reads the location from the shared store, and if nothing is stored yet it first blocks
 * until the service reports availability. observeValue emits a fresh match whenever the store's
 * updates or a true availability value arrive, once both have produced a value. parse decodes the
 * condition's JSON parameters with a Json instance resolved from the service locator.
 */
package com.allevan.core.services.iplocation

import Tc.D_2
import com.allevan.core.conditions.ConditionInfo
import conditions2.BaseConditionPredicate as TypedCondition
import condition.ConditionValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import app.binding.LocationProvider as IPLocationAvailability
import logging.Logger
import app.performance.AppContextProvider as ServiceLocator
import registration.BindingParams as ServiceParameters
import dependency.DependencyHelper as ServiceResults
import stateaccess.StateAccess
import app.storage.ContentManagerHandle as StateHandle

class IPLocationRestrictedAreaCondition(
    private val locationStore: StateHandle,
    private val service: IPLocationAvailability,
) : TypedCondition<IPLocationRestrictedAreaCondition.IPLocationRestrictedAreaConditionData>(0) {
    @Serializable
    data class IPLocationRestrictedAreaConditionData(val location: RestrictedArea) :
        ConditionValue<IPLocationRestrictedAreaConditionData> {
        override fun valueSerializer(): KSerializer<IPLocationRestrictedAreaConditionData> =
            IPLocationRestrictedAreaConditionData.serializer()
    }

    companion object {
        @JvmField val conditionKey =
            ConditionInfo.Key(
                "Core.IPLocation.RestrictedArea",
            )

        /**
         * A null location counts as IN_RESTRICTED_AREA, so with no location a condition asking for
         * IN_RESTRICTED_AREA matches and any other does not.
         */
        @JvmStatic
        fun matches(
            location: IPLocation?,
            data: IPLocationRestrictedAreaConditionData,
        ): Boolean = (
            location?.location ?: RestrictedArea.IN_RESTRICTED_AREA
        ) == data.location
    }

    override fun evaluate(parameter: IPLocationRestrictedAreaConditionData): Boolean {
        val store = locationStore.store
        return if (StateAccess.of(store).ipLocation().current.read() == null) {
            // if there is no location, wait for a first fetch.
            runBlocking {
                // Blocks the calling thread until locationState holds true, and does not return
                // while it stays false.
                service.locationState.first { it }
            }
            // The store is read again after waiting and may still be null, which matches then
            // treats as in the restricted area.
            matches(StateAccess.of(store).ipLocation().current.read(), parameter)
        } else {
            matches(StateAccess.of(store).ipLocation().current.read(), parameter)
        }
    }

    override fun observeValue(parameter: IPLocationRestrictedAreaConditionData): Flow<Boolean> {
        // Filtering keeps false availability values out, so no match is emitted before the service
        // has become available at least once.
        return combine(
            service.locationState.filter { it },
            StateAccess.of(locationStore.store).ipLocation().updates,
        ) { _, location ->
            matches(location, parameter)
        }
    }

    override fun parse(conditionParameters: JsonElement): IPLocationRestrictedAreaConditionData {
        val valueCompanion = ConditionValue.Companion
        val json = ServiceResults.unwrap(
            ServiceLocator.container().resolve(Json::class, D_2.a, ServiceParameters(*arrayOf<Any>())),
        ) as Json
        // Decoding failures are logged and rethrown, so the caller still receives the
        // SerializationException.
        return try {
            json.decodeFromJsonElement(IPLocationRestrictedAreaConditionData.serializer(), conditionParameters)
        } catch (ex: SerializationException) {
            ServiceLocator.container().logger().log(
                "JsonElement decoding of ${valueCompanion.javaClass} went wrong: ${ex.message}",
            )
            throw ex
        }
    }
}
