package com.allevan.thuzi.microsite

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.SerializableModel

@Serializable
internal class MicrositeData(
    val url: String,
    val analytics: Analytics,
) : SerializableModel<MicrositeData> {

    /**
     * Uses the plugin-generated serializer, so the encoded form follows the declared properties.
     */
    override fun typeSerializer(): KSerializer<MicrositeData> = Companion.serializer()

    @Serializable
    class Analytics(val screenName: String)
}
