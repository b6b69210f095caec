/*
 * Serializable pair of version and schema numbers, compared field by field as a data class.
 */
package com.allevan.core.content.archive

import kotlinx.serialization.Serializable

@Serializable
data class VersionConfiguration(
    val version: Int,
    val schema: Int
)
