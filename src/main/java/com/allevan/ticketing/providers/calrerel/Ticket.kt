/*
 * Serializable Calrerel ticket; startTime is read from the start_time JSON field.
 */
package com.allevan.ticketing.providers.calrerel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Ticket(
    val name: String,
    @SerialName("start_time") val startTime: String,
)
