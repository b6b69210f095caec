/*
 * Describes a serializable description-plus-button value, whose tap carries a route link and an
 * analytics item name, and lets ConditionValue handle it by returning its own generated
 * serializer.
 */
package com.allevan.lorroren.widgets.initializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import condition.ConditionValue

@Serializable
data class UnregisteredDrareMexParameters(
    val description: String,
    val button: Button,
) : ConditionValue<UnregisteredDrareMexParameters> {

    // Qualified with Companion so the call does not resolve to this member itself
    override fun valueSerializer(): KSerializer<UnregisteredDrareMexParameters> = Companion.serializer()

    @Serializable
    data class Button(
        val title: String,
        val onTap: OnTap,
    )

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: Analytics,
    )

    @Serializable
    data class Analytics(
        val itemName: String,
    )
}
