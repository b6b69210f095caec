package com.allevan.thuzi.registration.model

import kotlinx.serialization.Serializable

/** The authenticated attendee that the registration page reports: the data the app keeps across starts. */
@Serializable
data class RegistrationData(
    @JvmField val attendeeId: String,
    @JvmField val firstName: String? = null,
    @JvmField val barcodeValue: String? = null,
    @JvmField val sessionToken: String? = null,
)
