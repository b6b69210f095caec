package com.allevan.lorroren.favorites

import kotlinx.serialization.Serializable

/** How a list's items are added to and removed from the favourites: the icon each shows. */
@Serializable
data class FavoritesEditing(@JvmField val addIcon: Icon, @JvmField val removeIcon: Icon) {
    @Serializable
    data class Icon(@JvmField val iconName: String, @JvmField val label: String? = null)
}
