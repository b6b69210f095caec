/*
 * Bundles a web view's URL, new-window mode, analytics and redirection hash into a serializable
 * tab item labelled by its URL.
 */
package com.allevan.lorroren.webview

import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.webview.data.WebViewData
import com.allevan.lorroren.webview.data.WebViewNewWindowMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import app.settings.tabs.NamedTabItem

@Serializable
data class WebViewLayoutData(
    val url: String,
    val newWindowMode: WebViewNewWindowMode,
    val analytics: WebViewData.Analytics,
    val redirectionHash: RedirectionHash
) : NamedTabItem<WebViewLayoutData> {
    /**
     * Returns the generated serializer so the item can be encoded through the NamedTabItem
     * interface.
     */
    override fun valueSerializer(): KSerializer<WebViewLayoutData> = serializer()

    override fun getLabel(): String = url
}
