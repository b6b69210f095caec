package com.allevan.lorroren.widgets.initializer

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The card ad widget: its image and description, the route link a tap opens (none: no tap), and its tracking. */
@Serializable
data class CardAdWidgetLayoutParameters(
    @JvmField val image: String,
    @JvmField val contentDescription: String? = null,
    @JvmField val onTapRoute: String? = null,
    @JvmField val tracking: Tracking,
) : ConditionValue<CardAdWidgetLayoutParameters> {
    @Serializable
    data class Tracking(@JvmField val id: String, @JvmField val value: String)

    override fun valueSerializer(): KSerializer<CardAdWidgetLayoutParameters> = Companion.serializer()
}
