/*
 * Serializable condition value holding a title, an optional subtitle that decodes to null when
 * absent, and an analytics screen name.
 */
package com.allevan.lorroren.interests

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

@Serializable
data class InterestsData(
    val title: String,
    val subtitle: String? = null,
    val analytics: Analytics,
) : ConditionValue<InterestsData> {
    override fun valueSerializer(): KSerializer<InterestsData> = serializer()

    @Serializable
    data class Analytics(
        val screenName: String,
    )
}
