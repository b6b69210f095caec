package com.allevan.core.asset.recipe

import kotlinx.serialization.Serializable

/** An entry of the asset catalogue, looked up by name; higher priorities are handled first. */
@Serializable
data class Asset(
    val name: String,
    @JvmField val priority: Int? = null,
) {
    /** A form an asset is asked for in. */
    @Serializable
    data class Format(val type: Type) {
        enum class Type
    }
}
