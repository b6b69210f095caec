/*
 * Serializable attendee record whose mutable postal code defaults to null.
 */
package com.allevan.thuzi.models

import kotlinx.serialization.Serializable

@Serializable
data class Attendee(var postalCode: String? = null)
