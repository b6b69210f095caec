package com.allevan.lorroren.color

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The theme's default colours. */
@Serializable
data class DefaultColors(
    @JvmField val statusBar: StatusBar,
) {
    /** The status bar's content style in light and in dark mode. */
    @Serializable
    data class StatusBar(
        @JvmField val light: Style,
        @JvmField val dark: Style,
    ) {
        @Serializable
        enum class Style {
            @SerialName("light") Light,
            @SerialName("dark") Dark,
        }
    }
}
