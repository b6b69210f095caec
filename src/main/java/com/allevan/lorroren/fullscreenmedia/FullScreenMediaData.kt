/*
 * Serializable value pairing a media name with an analytics screen name, exposed as a
 * ConditionValue over itself.
 */
package com.allevan.lorroren.fullscreenmedia

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class FullScreenMediaData(
    @JvmField val name: String,
    @JvmField val analytics: Analytics,
) : ConditionValue<FullScreenMediaData> {

    override fun valueSerializer(): KSerializer<FullScreenMediaData> = serializer()

    @Serializable
    data class Analytics(
        val screenName: String,
    )
}
