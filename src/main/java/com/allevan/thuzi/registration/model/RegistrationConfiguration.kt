package com.allevan.thuzi.registration.model

import kotlinx.serialization.Serializable

/** The registration's configuration, whose serial form app.closures.SerialDescriptorBuilder describes; its analytics part. */
class RegistrationConfiguration {
    @Serializable
    class Analytics
}
