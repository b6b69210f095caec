/*
 * Same button settings as ButtonWidgetParameters, except the tap target is a plain String instead
 * of a Route; analytics reuses that class's nested type.
 */
package com.allevan.lorroren.widgets.initializer

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class ButtonWidgetV2Parameters(
    val iconName: String?,
    val text: String,
    val colors: ButtonWidgetColors? = null,
    val analytics: ButtonWidgetParameters.Analytics,
    val onTap: String
) : ConditionValue<ButtonWidgetV2Parameters> {

    override fun valueSerializer(): KSerializer<ButtonWidgetV2Parameters> = Companion.serializer()
}
