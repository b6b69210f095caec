/*
 * Serializable parameters holding one text string, which as a ConditionValue supply their own
 * generated serializer.
 */
package com.allevan.lorroren.widgets.initializer

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class TextWidgetParameters(
    val text: String
) : ConditionValue<TextWidgetParameters> {

    override fun valueSerializer(): KSerializer<TextWidgetParameters> = Companion.serializer()
}
