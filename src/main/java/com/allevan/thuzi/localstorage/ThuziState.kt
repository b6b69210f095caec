package com.allevan.thuzi.localstorage

import kotlinx.serialization.Serializable

/** The attendee's Thuzi state as the registration stores it: the answers given and the attendee's details. */
@Serializable
data class ThuziState(
    @JvmField val status: Map<String, String> = emptyMap(),
    @JvmField val details: Details = Details(),
) {
    /** The attendee's postal code. */
    @Serializable
    data class Details(@JvmField val value: String? = null)
}
