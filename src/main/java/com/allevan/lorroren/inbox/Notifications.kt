/*
 * Models a list of notifications as a serializable value. Each entry has an id, title and date,
 * with an optional message and an optional tap action that carries a route link and analytics
 * fields.
 */
package com.allevan.lorroren.inbox

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Notifications(
    val items: List<Notification>,
): ConditionValue<Notifications> {
    /**
     * Returns the serializer that the serialization plugin generates for this class.
     */
    override fun valueSerializer(): KSerializer<Notifications> = Companion.serializer()

    @Serializable
    data class Notification (
        val id: String,
        val title: String,
        val message: String?=null,
        @JvmField val date: String,
        val onTap: OnTap?=null,
    ) {
        @Serializable
        data class OnTap(
            val routeLink: String,
            val analytics: Analytics
        ) {
            /**
             * itemId must be present; itemName defaults to null when absent.
             */
            @Serializable
            data class Analytics(
                val itemName: String?=null,
                val itemId: String
            )
        }
    }
}
