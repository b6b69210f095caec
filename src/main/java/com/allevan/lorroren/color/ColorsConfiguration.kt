/*
 * Exposes a default ColorTheme as a ConditionValue; toJsonString and getModelDefaults simply defer
 * to the interface's own implementations.
 */
package com.allevan.lorroren.color

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ColorsConfiguration(
	val defaultTheme: ColorTheme,
) : ConditionValue<ColorsConfiguration> {
	override fun valueSerializer(): KSerializer<ColorsConfiguration> {
		return serializer()
	}
	override fun toJsonString(): String {
		return super.toJsonString()
	}
	override fun getModelDefaults(): Json {
		return super.getModelDefaults()
	}
}
