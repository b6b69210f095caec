/*
 * Serializable registration payload that sends its token under the registration_token key; all
 * three fields are required.
 */
package com.allevan.core.notification.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Registration (
    @SerialName("registration_token") 
    val registrationToken : String,
    val platform : String,
    val locale: String
)
