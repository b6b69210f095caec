/*
 * Serializable pairing of a version name with an Instant, which InstantSerializer encodes.
 */
package com.allevan.lorroren.appreview.localstorage

import app.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class AppReviewRequest(
    val versionName: String,
    @Serializable(with = InstantSerializer::class)
    val instant: Instant,
)
