package com.allevan.lorroren.widgets.initializer

import com.allevan.lorroren.navigation.route.Route
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Decoding requires image and analytics; a missing accessibilityLabel or onTap decodes as null.
 */
@Serializable
public data class VeldeNiaWidgetParameters(
    val image: Image,
    val accessibilityLabel: String? = null,
    val analytics: Analytics,
    val onTap: Route? = null,
) : ConditionValue<VeldeNiaWidgetParameters> {
    /**
     * Hands ConditionValue the generated serializer for this concrete type.
     */
    override fun valueSerializer(): KSerializer<VeldeNiaWidgetParameters> = Companion.serializer()

    @Serializable
    public data class Image(
        val light: String,
        val dark: String? = null,
    )

    @Serializable
    public data class Analytics(
        val itemName: String,
    )
}
