/*
 * Pairs a text with an image name as a serializable ConditionValue.
 */
package com.allevan.lorroren.sample

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

@Serializable
public data class SampleData(
    public val text: String,
    public val imageName: String,
) : ConditionValue<SampleData> {

    /**
     * Returns the generated serializer, matching the type argument given to ConditionValue.
     */
    override fun valueSerializer(): KSerializer<SampleData> = Companion.serializer()
}
