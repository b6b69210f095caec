package com.allevan.lorroren.widgets.initializer

import com.allevan.lorroren.navigation.route.Route
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The image card widget: its image (with a dark variant), its description, and the route a tap opens. */
@Serializable
data class ImageWidgetParameters(
    @JvmField val image: Image,
    @JvmField val contentDescription: String? = null,
    @JvmField val route: Route? = null,
    @JvmField val analytics: Analytics,
) : ConditionValue<ImageWidgetParameters> {
    @Serializable
    data class Image(@JvmField val light: String, @JvmField val dark: String? = null)

    @Serializable
    data class Analytics(@JvmField val id: String)

    override fun valueSerializer(): KSerializer<ImageWidgetParameters> = Companion.serializer()
}
