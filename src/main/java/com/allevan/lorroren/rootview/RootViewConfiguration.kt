/*
 * Holds a FeatureInfo as a serializable ConditionValue.
 */
package com.allevan.lorroren.rootview

import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

@Serializable
public data class RootViewConfiguration(
    public val feature: FeatureInfo,
) : ConditionValue<RootViewConfiguration> {

    override fun valueSerializer(): KSerializer<RootViewConfiguration> = Companion.serializer()
}
