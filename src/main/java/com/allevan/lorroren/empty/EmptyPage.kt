package com.allevan.lorroren.empty

import kotlinx.serialization.Serializable

/** The page a list shows when no item is left: its title, subtitle and image. */
@Serializable
data class EmptyPage(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val imageName: String? = null,
)
