/*
 * Holds an optional title and subtitle for a condition value, and both default to null, so either
 * field may be absent when decoding.
 */
package com.allevan.lorroren.widgets.initializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

@Serializable
data class TitleSubtitleWidgetParameters(
    val title: String? = null,
    val subtitle: String? = null,
) : ConditionValue<TitleSubtitleWidgetParameters> {
    override fun valueSerializer(): KSerializer<TitleSubtitleWidgetParameters> = Companion.serializer()
}
