/*
 * A serializable favorites configuration holding the start-up active flag, an optional filtering
 * toggle button with selected and unselected looks, optional filtering and empty-page data, and
 * whether the picker shows.
 */
package com.allevan.lorroren.favorites

import com.allevan.lorroren.empty.EmptyPage
import com.allevan.lorroren.filtering.FilteringInfo
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteConfig(
    val activeOnLoad: Boolean = false,
    val filteringButton: FilteringButton? = null,
    val filtering: FilteringInfo? = null,
    @JvmField val emptyPage: EmptyPage? = null,
    val showPicker: Boolean = true,
) {
    @Serializable
    data class FilteringButton(
        val selected: Button,
        val unselected: Button,
    ) {
        /**
         * Decoding fails if title or accessibilityLabel is missing, since neither has a default.
         */
        @Serializable
        data class Button(
            val icon: String? = null,
            val title: String,
            val displayNumber: Boolean = false,
            val accessibilityLabel: String,
        )
    }
}
