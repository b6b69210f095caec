/*
 * Badge settings like BadgesData with an added RedirectionHash, serializable through
 * ConditionValue.
 */
package com.allevan.thuzi.badges.initializer

import com.allevan.lorroren.navigation.layout.RedirectionHash
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class BadgesLayoutData(
    val analytics: BadgesData.Analytics,
    val url: String,
    val redirectionHash: RedirectionHash,
) : ConditionValue<BadgesLayoutData> {

    override fun valueSerializer(): KSerializer<BadgesLayoutData> = Companion.serializer()
}
