/*
 * Serializable value with a required image name and title, plus an optional body and an optional
 * tap action that pairs a route link with an analytics item name.
 */
package com.allevan.lorroren.widgets.initializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue as SerializableModel

@Serializable
data class ImageWithLabelWidgetParameters(
    val imageName: String,
    val title: String,
    val body: String? = null,
    val onTap: OnTap? = null
) : SerializableModel<ImageWithLabelWidgetParameters> {
    /**
     * Returns the generated serializer, so code typed against the imported interface can encode
     * this value.
     */
    override fun valueSerializer(): KSerializer<ImageWithLabelWidgetParameters> = Companion.serializer()

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: Analytics
    ) {
        @Serializable
        data class Analytics(val itemName: String)
    }
}
