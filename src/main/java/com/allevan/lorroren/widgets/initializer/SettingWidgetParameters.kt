/*
 * Holds a setting widget's serializable title, optional subtitle and tap action, and returns its
 * generated serializer through ConditionValue's valueSerializer.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.lorroren.color.Color
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import app.theme.ColorSerializer

/**
 * Input may omit subtitle, which then decodes as null; title and onTap must be present.
 */
@Serializable
data class SettingWidgetParameters(
    val title: Label,
    val subtitle: Label? = null,
    val onTap: OnTap
) : ConditionValue<SettingWidgetParameters> {
    /**
     * Color is read through ColorSerializer and may be absent.
     */
    @Serializable
    data class Label(
        val label: String,
        @Serializable(with = ColorSerializer::class)
        val color: Color? = null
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

    // Serializer generated for this class.
    override fun valueSerializer(): KSerializer<SettingWidgetParameters> = Companion.serializer()
}
