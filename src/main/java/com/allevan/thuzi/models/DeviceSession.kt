package com.allevan.thuzi.models

import kotlinx.serialization.Serializable

/** The session of this device as the integration part keeps it: the device's installation id and the session's number. */
@Serializable
data class DeviceSession(
    val deviceId: String,
    val number: Int,
)
