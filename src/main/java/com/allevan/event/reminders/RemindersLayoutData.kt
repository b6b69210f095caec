/*
 * Pairs the reminders analytics block with a redirection hash as a serializable condition value.
 * It reuses RemindersData.Analytics, so both types share one screen-name shape.
 */
package com.allevan.event.reminders

import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

@Serializable
data class RemindersLayoutData(
    val analytics: RemindersData.Analytics,
    val redirectionHash: RedirectionHash,
) : ConditionValue<RemindersLayoutData> {
    /**
     * Returns this type's own generated serializer, in the same way as RemindersData.
     */
    override fun valueSerializer(): KSerializer<RemindersLayoutData> = Companion.serializer()
}
