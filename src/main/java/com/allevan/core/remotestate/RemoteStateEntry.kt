package com.allevan.core.remotestate

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One piece of state the app publishes to the remote state: a key, its JSON value, the scope it
 * belongs to, and the flag its publisher sets.
 */
@Serializable
open class RemoteStateEntry(
    val key: String,
    val value: JsonElement,
    val scope: Scope,
    val flag: Boolean,
) {
    constructor(key: String, value: JsonElement, flag: Boolean) : this(key, value, Scope.PROJECT, flag)

    enum class Scope { PROJECT }
}
