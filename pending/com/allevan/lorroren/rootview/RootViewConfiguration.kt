package com.allevan.lorroren.rootview

import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.ConditionValue

@Serializable
public data class RootViewConfiguration(
    public val feature: FeatureInfo,
) : ConditionValue<RootViewConfiguration> {

    override fun serializer(): KSerializer<RootViewConfiguration> = Companion.serializer()
}
