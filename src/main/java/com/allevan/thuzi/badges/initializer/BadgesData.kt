/*
 * Serializable badge settings pairing an analytics screen name with a URL, which hand out their
 * own serializer through ConditionValue.
 */
package com.allevan.thuzi.badges.initializer

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class BadgesData(@JvmField val analytics: Analytics, @JvmField val url: String) : ConditionValue<BadgesData> {

    /**
     * Returns the serializer that the kotlinx.serialization plugin generates for this class.
     */
    override fun valueSerializer(): KSerializer<BadgesData> = Companion.serializer()

    @Serializable
    internal data class Analytics(val screenName: String)
}
