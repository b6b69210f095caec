package com.allevan.lorroren.navigation.feature.info

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class FeatureKey(
    @JvmField val name: String,
    @JvmField @Required val version: Int = 1,
)

/** A feature to show: its key and the JSON params its initializer reads. */
@Serializable
public data class FeatureInfo(
    @JvmField val key: FeatureKey,
    @JvmField val params: JsonElement? = null,
)
