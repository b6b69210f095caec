/*
 * Holds the same fields as FanscanData plus a RedirectionHash, and reuses its Analytics type;
 * successPage has no default value here, unlike in FanscanData.
 */
package com.allevan.thuzi.fanscan

import com.allevan.lorroren.navigation.layout.RedirectionHash
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class FanscanLayoutData(
    val checkinUrl: String,
    val analytics: FanscanData.Analytics,
    val successPage: SuccessPage?,
    val redirectionHash: RedirectionHash,
) : ConditionValue<FanscanLayoutData> {

    override fun valueSerializer(): KSerializer<FanscanLayoutData> = Companion.serializer()
}
