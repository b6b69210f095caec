package com.allevan.lorroren.widgets.initializer

import kotlinx.serialization.Serializable

/** The countdown widget's parameters: the moment it counts down to, in epoch milliseconds. */
@Serializable
data class CountdownWidgetParameters(val targetDate: Long)
