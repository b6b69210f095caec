/*
 * Optional light and dark color strings; either may be omitted.
 */
package com.allevan.lorroren.color

import kotlinx.serialization.Serializable

@Serializable
data class OverrideColor(
	val light: String? = null,
	val dark: String? = null,
)
