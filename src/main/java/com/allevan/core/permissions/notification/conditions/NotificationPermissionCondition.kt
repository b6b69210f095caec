/*
 * Decides whether the notification permission is in the state a layout names. The JSON params are
 * parsed into a status string, and evaluate compares it with the notification permission status
 * read now. observeValue wraps the permission's status stream with the params in a
 * SwitchingConditionFlow, so the result can change while the condition is observed.
 */
package com.allevan.core.permissions.notification.conditions

import com.allevan.core.conditions.ConditionInfo
import condition.ConditionValue
import app.ui.conditions.SwitchingConditionFlow
import conditions2.BaseConditionPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import notifications.NotificationPermissions
import permissions.PermissionStatus

/** Whether the notification permission stands as the layout asks ("granted", "denied" or "notDetermined"). */
class NotificationPermissionCondition(private val service: NotificationPermissions) :
    BaseConditionPredicate<NotificationPermissionCondition.NotificationPermissionConditionData>(0) {

    @Serializable
    data class NotificationPermissionConditionData(val status: String = "granted") :
        ConditionValue<NotificationPermissionConditionData> {
        /**
         * The comparison is with the simple class name of the current status, ignoring case, so a
         * class named Granted matches "granted" and "Granted" alike.
         */
        fun accepts(current: PermissionStatus) = status.equals(current::class.simpleName, ignoreCase = true)
    }

    override fun evaluate(params: NotificationPermissionConditionData) = params.accepts(service.permissionStatus)

    @Suppress("UNCHECKED_CAST")
    override fun observeValue(params: NotificationPermissionConditionData): Flow<Boolean> =
        SwitchingConditionFlow(service.observeStatus(), params, 0) as Flow<Boolean>

    /**
     * Leaving status out of the params gives the default "granted".
     */
    override fun parse(paramsJson: JsonElement) =
        Json.decodeFromJsonElement(NotificationPermissionConditionData.serializer(), paramsJson)

    companion object {
        @JvmField
        val KEY = ConditionInfo.Key("Core.Notifications.Permission")
    }
}
