/*
 * Serializable request bodies for the Calrerel API; the email field is written to the wire as
 * user_email.
 */
package com.allevan.ticketing.providers.calrerel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal object CalrerelRequest {

    @Serializable
    data class MagicLinkBody(
        @SerialName("user_email") val email: String,
        val link: String,
    )

    @Serializable
    data class TokenBody(
        val token: String,
    )
}
