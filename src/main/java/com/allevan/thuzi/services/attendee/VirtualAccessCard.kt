/*
 * Holds a single string id, serializable through the kotlinx.serialization plugin.
 */
package com.allevan.thuzi.services.attendee

import kotlinx.serialization.Serializable

@Serializable
data class VirtualAccessCard(
    val id: String
)
