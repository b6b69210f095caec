/*
 * Holds a widget's icon, title, tap route with its analytics item name, and counter as
 * serializable data, and hands conditions the generated serializer.
 */
package com.allevan.lorroren.widgets.initializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import condition.ConditionValue

@Serializable
data class TitleCounterWidgetParameters(
    val icon: String,
    val title: String,
    val onTap: OnTap,
    val counter: Counter,
) : ConditionValue<TitleCounterWidgetParameters> {
    override fun valueSerializer(): KSerializer<TitleCounterWidgetParameters> = Companion.serializer()

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: Analytics,
    )

    @Serializable
    data class Analytics(
        val itemName: String,
    )

    /**
     * The key type is written out in full because the nested Counter class shadows the other
     * Counter inside this class, and params stays raw JSON so it decodes whatever shape it has.
     */
    @Serializable
    data class Counter(
        val key: com.allevan.lorroren.counter.Counter.Key,
        val params: JsonElement,
    )
}
