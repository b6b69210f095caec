/*
 * Describes a serializable web view target, a URL with an analytics screen name, usable as a
 * condition value.
 */
package com.allevan.lorroren.webview.data

import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing newWindowMode falls back to External.
 */
@Serializable
data class WebViewData(
    val url: String,
    val newWindowMode: WebViewNewWindowMode = WebViewNewWindowMode.External,
    val analytics: Analytics,
) : ConditionValue<WebViewData> {
    override fun valueSerializer(): KSerializer<WebViewData> = serializer()

    @Serializable
    data class Analytics(
        val screenName: String,
    )
}
