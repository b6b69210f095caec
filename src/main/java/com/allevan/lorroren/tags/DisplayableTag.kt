/*
 * Serializable model holding just the name of one tag to display.
 */
package com.allevan.lorroren.tags

import kotlinx.serialization.Serializable

@Serializable
data class DisplayableTag(
    val name: String,
)
