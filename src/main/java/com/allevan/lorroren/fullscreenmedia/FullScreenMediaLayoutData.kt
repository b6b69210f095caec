/*
 * Serializable value bundling a media name, the analytics record from FullScreenMediaData and a
 * RedirectionHash, exposed as a ConditionValue.
 */
package com.allevan.lorroren.fullscreenmedia

import com.allevan.lorroren.navigation.layout.RedirectionHash
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class FullScreenMediaLayoutData(
    val mediaName: String,
    val analytics: FullScreenMediaData.Analytics,
    val redirectionHash: RedirectionHash,
) : ConditionValue<FullScreenMediaLayoutData> {

    override fun valueSerializer(): KSerializer<FullScreenMediaLayoutData> = serializer()
}
