/*
 * Theme read from the JSON keys "default" and "override"; the override stays an untyped
 * JsonObject, null when absent.
 */
package com.allevan.lorroren.color

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonObject

@Serializable
data class ColorTheme(
	@SerialName("default") val defaultColors: DefaultColors,
	@SerialName("override") val overrideJson: JsonObject? = null,
)
