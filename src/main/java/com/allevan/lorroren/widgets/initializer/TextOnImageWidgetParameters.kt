/*
 * Plain serializable data: an image name, a coloured title, an optional coloured body and an
 * optional tap target with an analytics item name. Body and onTap default to null, so they may be
 * left out when decoding.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.lorroren.color.Color
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import app.theme.ColorSerializer

@Serializable
data class TextOnImageWidgetParameters(
    val imageName: String,
    val title: Text,
    val body: Text? = null,
    val onTap: OnTap? = null
) : ConditionValue<TextOnImageWidgetParameters> {

    /**
     * Hands ConditionValue the plugin-generated serializer for this class, so callers can encode
     * and decode it without naming the type.
     */
    override fun valueSerializer(): KSerializer<TextOnImageWidgetParameters> = Companion.serializer()

    @Serializable
    data class Text(
        val text: String,
        @Serializable(with = ColorSerializer::class)
        val color: Color
    )

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: Analytics
    )

    @Serializable
    data class Analytics(
        val itemName: String
    )
}
