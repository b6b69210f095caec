/*
 * Optional light and dark status bar styles, each null when unset.
 */
package com.allevan.lorroren.color

import kotlinx.serialization.Serializable

@Serializable
data class OverrideStatusBar(
	val light: DefaultColors.StatusBar.Style? = null,
	val dark: DefaultColors.StatusBar.Style? = null,
)
