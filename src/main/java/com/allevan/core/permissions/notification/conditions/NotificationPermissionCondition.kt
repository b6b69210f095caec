package com.allevan.core.permissions.notification.conditions

import com.allevan.core.conditions.ConditionInfo
import condition.ConditionValue
import conditions2.BaseConditionPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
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
        fun accepts(current: PermissionStatus) = status.equals(current::class.simpleName, ignoreCase = true)
    }

    override fun evaluate(params: NotificationPermissionConditionData) = params.accepts(service.permissionStatus)

    override fun observeValue(params: NotificationPermissionConditionData): Flow<Boolean> =
        service.observeStatus().map { params.accepts(it as PermissionStatus) }

    override fun parse(paramsJson: JsonElement) =
        Json.decodeFromJsonElement(NotificationPermissionConditionData.serializer(), paramsJson)

    companion object {
        @JvmField
        val KEY = ConditionInfo.Key("Core.Notifications.Permission")
    }
}
