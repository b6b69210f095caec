package com.allevan.lorroren.widgets.initializer

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The links collection widget: one button per link, with its label, icon and the route link a tap opens. */
@Serializable
data class LinksCollectionWidgetParameters(
    @JvmField val items: List<Item>,
) : ConditionValue<LinksCollectionWidgetParameters> {
    @Serializable
    data class Item(
        @JvmField val text: String? = null,
        @JvmField val icon: String,
        @JvmField val shouldColor: Boolean = false,
        @JvmField val onTap: String,
        @JvmField val analytics: Analytics,
        @JvmField val hideLabel: Boolean = false,
    )

    @Serializable
    data class Analytics(@JvmField val itemName: String)

    override fun valueSerializer(): KSerializer<LinksCollectionWidgetParameters> = Companion.serializer()
}
