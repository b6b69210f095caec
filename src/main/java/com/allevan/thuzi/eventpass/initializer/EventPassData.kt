/*
 * Goes through its generated serializer. Decoding fails when analytics or its screenName is
 * missing, because neither has a default.
 */
package com.allevan.thuzi.eventpass.initializer

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The "Thuzi.EventPass" feature's params: only its analytics. */
@Serializable
data class EventPassData(
    @JvmField val analytics: Analytics,
) : ConditionValue<EventPassData> {

    override fun valueSerializer(): KSerializer<EventPassData> = Companion.serializer()

    @Serializable
    data class Analytics(
        val screenName: String,
    )
}
