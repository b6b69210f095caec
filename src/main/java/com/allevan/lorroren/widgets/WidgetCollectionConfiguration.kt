package com.allevan.lorroren.widgets

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The widget collections of the content, by collection key: each lists its widgets in order. */
@Serializable
data class WidgetCollectionConfiguration(
    @JvmField val instances: Map<String, Instance>? = null,
) {
    @Serializable
    data class Instance(
        @JvmField val widgets: List<WidgetInfo> = emptyList(),
    ) {
        /** Names a widget kind; a factory is bound under each key. */
        @Serializable
        data class WidgetKey(val name: String, val version: Int = 1)

        /** One widget of a collection: its kind and the JSON params its factory reads. */
        @Serializable
        data class WidgetInfo(
            @JvmField val key: WidgetKey,
            @JvmField val params: JsonElement? = null,
            @JvmField val conditions: com.allevan.core.conditions.ConditionSet? = null,
        ) : conditions.ConditionProvider {
            /** The conditions that must hold for the widget to show in a list (none: it always shows). */
            override fun buildConditions() = conditions
        }
    }
}
