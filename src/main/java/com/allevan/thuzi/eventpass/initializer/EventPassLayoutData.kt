package com.allevan.thuzi.eventpass.initializer

import com.allevan.lorroren.navigation.layout.RedirectionHash
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** What the event pass screen is built from: its analytics and its redirection. */
@Serializable
data class EventPassLayoutData(
    val analytics: EventPassData.Analytics,
    val redirectionHash: RedirectionHash,
) : ConditionValue<EventPassLayoutData> {

    override fun valueSerializer(): KSerializer<EventPassLayoutData> = Companion.serializer()
}
