/*
 * Holds four optional colors for a button widget's background, border, title and image, each
 * encoded through ColorSerializer, and exposes its generated serializer as a ConditionValue.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.lorroren.color.Color
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue
import app.theme.ColorSerializer

@Serializable
data class ButtonWidgetColors(
    @Serializable(with = ColorSerializer::class)
    val background: Color?,

    @Serializable(with = ColorSerializer::class)
    val border: Color?,

    @Serializable(with = ColorSerializer::class)
    val title: Color?,

    @Serializable(with = ColorSerializer::class)
    val image: Color?
) : ConditionValue<ButtonWidgetColors> {

    override fun valueSerializer(): KSerializer<ButtonWidgetColors> = Companion.serializer()
}
