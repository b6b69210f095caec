/*
 * Serializable check-in settings: a URL, an analytics screen name, and an optional success page
 * that is null when it is left out.
 */
package com.allevan.thuzi.fanscan

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class FanscanData(
    @JvmField val checkinUrl: String,
    @JvmField val analytics: Analytics,
    @JvmField val successPage: SuccessPage? = null,
) : ConditionValue<FanscanData> {

    /**
     * Returns the serializer that kotlinx.serialization generates for this class.
     */
    override fun valueSerializer(): KSerializer<FanscanData> = Companion.serializer()

    @Serializable
    data class Analytics(
        val screenName: String,
    )
}
