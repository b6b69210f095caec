/*
 * Serializable title and URL pair used by both fanscan data classes.
 */
package com.allevan.thuzi.fanscan

import kotlinx.serialization.Serializable

@Serializable
data class SuccessPage(
    val redirectionTitle: String,
    val redirectionUrl: String,
)
