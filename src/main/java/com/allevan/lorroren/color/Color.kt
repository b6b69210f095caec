package com.allevan.lorroren.color

import app.theme.ColorSerializer
import kotlinx.serialization.Serializable

/**
 * Define a color by his light mode color value and optionally its dark mode value.
 */
@Serializable(with = ColorSerializer::class)
data class Color(
    val light: Int,
    val dark: Int?,
)
