/*
 * Wraps an analytics screen name in a value that kotlinx.serialization can encode and that serves
 * as a condition value.
 */
package com.allevan.event.reminders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

@Serializable
data class RemindersData(
    val analytics: Analytics,
) : ConditionValue<RemindersData> {
    /**
     * Returns the plugin-generated serializer for this exact type through the ConditionValue
     * interface.
     */
    override fun valueSerializer(): KSerializer<RemindersData> = Companion.serializer()

    @Serializable
    data class Analytics(
        val screenName: String,
    )
}
