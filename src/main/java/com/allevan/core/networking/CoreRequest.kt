/*
 * Holds the registration request payload for kotlinx.serialization, with the token and opt-in flag
 * written under snake_case keys, plus a constructor that fills in the platform.
 */
package com.allevan.core.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class CoreRequest {
    @Serializable
    data class Registration(
        @SerialName("registration_token") val registrationToken: String? = null,
        val platform: String,
        val locale: String,
        @SerialName("is_optin") val isOptin: Boolean? = null
    ) {
        
        /**
         * Sets platform to "android", so callers supply only the token, locale and opt-in flag.
         */
        constructor(registrationToken: String?, locale: String, isOptin: Boolean?) : this(
            registrationToken = registrationToken,
            platform = "android",
            locale = locale,
            isOptin = isOptin,
        )
    }
}
