/*
 * Serializable value that pairs a microsite URL with analytics data; valueSerializer returns the
 * plugin-generated serializer for this class.
 */
package com.allevan.thuzi.microsite

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue as SerializableModel

@Serializable
internal class MicrositeData(
    @JvmField val url: String,
    @JvmField val analytics: Analytics,
) : SerializableModel<MicrositeData> {

    override fun valueSerializer(): KSerializer<MicrositeData> = Companion.serializer()

    /**
     * MicrositeLayoutData's analytics field reuses this type too.
     */
    @Serializable
    class Analytics(val screenName: String)
}
