/*
 * Serializable list of entries, each with a type, optional label and key, exposing its own
 * generated serializer through ConditionValue.
 */
package com.allevan.lorroren.widgets.initializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

@Serializable
data class DebugInfoWidgetParameters(
    val infos: List<Info>
) : ConditionValue<DebugInfoWidgetParameters> {

    override fun valueSerializer(): KSerializer<DebugInfoWidgetParameters> = Companion.serializer()

    /**
     * When decoding, label may be absent and defaults to null, while type and key are required.
     */
    @Serializable
    data class Info(
        val type: String,
        val label: String? = null,
        val key: String
    )
}
