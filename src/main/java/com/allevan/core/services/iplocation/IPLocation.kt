/*
 * Serializable lookup result with country, continent and restricted-area status.
 */
package com.allevan.core.services.iplocation

import kotlinx.serialization.Serializable

@Serializable
data class IPLocation(
    val country: String,
    val continent: String,
    val location: RestrictedArea,
)
