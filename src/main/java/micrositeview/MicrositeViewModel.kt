/*
 * Shows the page at the layout data's URL in a web view with JavaScript enabled. The data travels
 * in the fragment's arguments as JSON.
 */
package micrositeview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.allevan.thuzi.microsite.MicrositeLayoutData
import kotlinx.serialization.json.Json
import layout.Layout

/** The microsite screen: its page in a web view. */
class MicrositeViewModel() : Layout() {
    /**
     * Only code in the same module can pass data. A recreated fragment reads the same bundle
     * through the no-argument constructor.
     */
    internal constructor(data: MicrositeLayoutData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(MicrositeLayoutData.serializer(), data))
    }

    internal val layoutData: MicrositeLayoutData
        get() = Json.decodeFromString(MicrositeLayoutData.serializer(), requireArguments().getString(DATA)!!)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps followed links loading inside this web view.
            webViewClient = WebViewClient()
            // The data is decoded at view creation, so missing arguments throw when the view is
            // built.
            loadUrl(layoutData.url)
        }

    private companion object {
        const val DATA = "data"
    }
}
