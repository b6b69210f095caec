/*
 * Holds a button's serializable settings (optional icon, text, optional colors, analytics item
 * name and a tap Route) and exposes them as a ConditionValue.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.lorroren.navigation.route.Route
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class ButtonWidgetParameters(
    val iconName: String?,
    val text: String,
    val colors: ButtonWidgetColors? = null,
    val analytics: Analytics,
    val onTap: Route
) : ConditionValue<ButtonWidgetParameters> {

    /**
     * Hands back the plugin-generated serializer for this class.
     */
    override fun valueSerializer(): KSerializer<ButtonWidgetParameters> = Companion.serializer()

    @Serializable
    data class Analytics(val itemName: String)
}
