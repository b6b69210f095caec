package com.allevan.thuzi.registration.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

/** One message that the registration page posts: its type ("attendeeAuthenticated"...) and payload. */
@Serializable
data class RegistrationResponse(
    @JvmField val type: String,
    @JvmField val payload: JsonElement = JsonNull,
)
