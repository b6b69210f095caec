/*
 * Pairs a feature key with an optional identifier, which defaults to null, as a serializable
 * condition value.
 */
package com.allevan.lorroren.navigation.layout

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class RedirectionHash(
    val featureKey: FeatureKey,
    val identifier: String? = null,
) : ConditionValue<RedirectionHash> {

    /**
     * Returns the serializer that the serialization plugin generates on the companion, typed to
     * this class.
     */
    override fun valueSerializer(): KSerializer<RedirectionHash> = Companion.serializer()
}
