package com.allevan.lorroren.webview.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a web view opens a link that asks for a new window. */
@Serializable
enum class WebViewNewWindowMode {
    @SerialName("push") Push,
    @SerialName("present") Present,
    @SerialName("external") External,
}
