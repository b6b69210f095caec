/*
 * Decides whether the location permission is in the state a layout names. The layout's JSON params
 * are parsed into a status string, and evaluate compares that string with the status the location
 * service reports now. observeValue hands the service's status stream and the params to a
 * SourceCollector, so the answer can follow permission changes. Matching goes by the reported
 * status's class name, ignoring case.
 */
package com.allevan.core.location.conditions

import app.permissions3.SourceCollector
import com.allevan.core.conditions.ConditionInfo
import condition.ConditionValue
import conditions2.BaseConditionPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import permissions.PermissionStatus
import service.LocationService

/** Whether the location permission stands as the layout asks ("granted", "denied" or "notDetermined"). */
class LocationPermissionsCondition(private val service: LocationService) :
    BaseConditionPredicate<LocationPermissionsCondition.LocationPermissionsConditionData>(0) {

    @Serializable
    data class LocationPermissionsConditionData(val status: String = "granted") : ConditionValue<LocationPermissionsConditionData> {
        /**
         * The status object's simple class name is the value compared: a status of a class named
         * Denied matches "denied" or "DENIED", while a misspelling such as "deny" never matches.
         */
        fun accepts(current: PermissionStatus) = status.equals(current::class.simpleName, ignoreCase = true)

        override fun valueSerializer(): KSerializer<LocationPermissionsConditionData> = serializer()
    }

    override fun evaluate(params: LocationPermissionsConditionData) = params.accepts(service.permissionStatus)

    @Suppress("UNCHECKED_CAST")
    override fun observeValue(params: LocationPermissionsConditionData): Flow<Boolean> =
        SourceCollector(service.observeStatus(), params, 1) as Flow<Boolean>

    /**
     * A params object that leaves out status decodes with "granted".
     */
    override fun parse(paramsJson: JsonElement) =
        Json.decodeFromJsonElement(LocationPermissionsConditionData.serializer(), paramsJson)

    companion object {
        @JvmField
        val conditionKey = ConditionInfo.Key("Core.Location.Permissions")
    }
}
