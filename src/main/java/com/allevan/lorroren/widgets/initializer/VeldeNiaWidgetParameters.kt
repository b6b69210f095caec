/*
 * Serializable widget settings: image, optional accessibility label, analytics item name and
 * optional tap route, exposed as a ConditionValue.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.lorroren.navigation.route.Route
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class VeldeNiaWidgetParameters(
    @JvmField val image: Image,
    @JvmField val accessibilityLabel: String? = null,
    @JvmField val analytics: Analytics,
    @JvmField val onTap: Route? = null,
) : ConditionValue<VeldeNiaWidgetParameters> {
    override fun valueSerializer(): KSerializer<VeldeNiaWidgetParameters> = Companion.serializer()

    /**
     * Only light is required; dark defaults to null when omitted.
     */
    @Serializable
    public data class Image(
        @JvmField val light: String,
        @JvmField val dark: String? = null,
    )

    @Serializable
    public data class Analytics(
        @JvmField val itemName: String,
    )
}
