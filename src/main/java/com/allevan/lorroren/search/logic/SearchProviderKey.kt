package com.allevan.lorroren.search.logic

import keys.BaseKey as KeyBase
import kotlinx.serialization.Serializable

/**
 * Every key passes 0 to KeyBase, whatever its name or version.
 */
@Serializable
public data class SearchProviderKey(
    public val name: String,
    public val version: Int
) : KeyBase(0) {

    // Keys created in code start at version 1; "version" stays required when deserializing.
    public constructor(name: String) : this(name, 1)
}
