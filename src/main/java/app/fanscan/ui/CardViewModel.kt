/*
 * Shows a fan scan check-in page in a WebView. When the layout data has a success page, a button
 * below it routes to that page's URL. The data travels as JSON in the fragment arguments and is
 * decoded again on every read of layoutData.
 */
package app.fanscan.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.allevan.lorroren.navigation.route.RouteResolver
import com.allevan.thuzi.fanscan.FanscanLayoutData
import fragments.Navigator
import kotlinx.serialization.json.Json
import layout.Layout
import logging.error

/** The fan scan screen: the check-in page, and below it the success page's link where one is given. */
class CardViewModel() : Layout() {
    constructor(data: FanscanLayoutData) : this() {
        // The data is encoded into the arguments so it survives the fragment being recreated
        // through the no-argument constructor.
        arguments = bundleOf(DATA to Json.encodeToString(FanscanLayoutData.serializer(), data))
    }

    /**
     * Decodes the data afresh on each access and throws if the arguments hold no data string.
     */
    val layoutData: FanscanLayoutData
        get() = Json.decodeFromString(FanscanLayoutData.serializer(), requireArguments().getString(DATA)!!)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data = layoutData
        val page = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // A height of 0 with weight 1 lets the WebView fill all the height the optional button
        // leaves free.
        page.addView(WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(data.checkinUrl)
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        // With no success page, no button is added at all.
        data.successPage?.let { success ->
            page.addView(Button(inflater.context).apply {
                text = success.redirectionTitle
                setOnClickListener { openSuccessPage(success.redirectionUrl) }
            })
        }
        return page
    }

    private fun openSuccessPage(url: String) {
        try {
            // A URL the resolver maps to nothing opens nothing. Any error from resolving or
            // opening is logged instead of being thrown.
            di.get<RouteResolver>().resolve(url, this)?.let { di.get<Navigator>().open(it) }
        } catch (e: Throwable) {
            di.get<logging.Logger>().error("Failed to parse fanscan success redirection url: $url", e)
        }
    }

    private companion object {
        const val DATA = "data"
    }
}
