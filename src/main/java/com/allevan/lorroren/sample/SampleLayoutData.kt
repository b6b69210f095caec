/*
 * Carries text, an image name and a RedirectionHash as a serializable ConditionValue.
 */
package com.allevan.lorroren.sample

import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

/**
 * RedirectionHash must itself be serializable, or the serializer for this class cannot be
 * generated.
 */
@Serializable
public data class SampleLayoutData(
    public val text: String,
    public val imageName: String,
    public val redirectionHash: RedirectionHash,
) : ConditionValue<SampleLayoutData> {

    override fun valueSerializer(): KSerializer<SampleLayoutData> = Companion.serializer()
}
