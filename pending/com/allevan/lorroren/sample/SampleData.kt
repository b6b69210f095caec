package com.allevan.lorroren.sample

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.ConditionValue

@Serializable
public data class SampleData(
    public val text: String,
    public val imageName: String,
) : ConditionValue<SampleData> {

    /**
     * Generated serializer: text and imageName have no defaults, so decoding requires both.
     */
    override fun serializer(): KSerializer<SampleData> = Companion.serializer()
}
