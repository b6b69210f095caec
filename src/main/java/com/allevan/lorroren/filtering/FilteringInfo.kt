package com.allevan.lorroren.filtering

import kotlinx.serialization.Serializable

/** A list's filtering as its JSON names it: the id the chosen filter is kept under. */
@Serializable
data class FilteringInfo(@JvmField val id: String)
