/*
 * Publishes a set of region ids as a remote state entry named "regions".
 */
package com.allevan.core.location

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import com.allevan.core.remotestate.RemoteStateEntry

/**
 * For example, regions {1, 2} become the JSON array [1,2].
 */
@Serializable
data class RegionsRemoteStateEntry(val regions: Set<Int>): RemoteStateEntry("regions",
    JsonArray(regions.map { JsonPrimitive(it) }),
    true)
