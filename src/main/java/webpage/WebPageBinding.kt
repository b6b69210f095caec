/*
 * Holds the inflated web page layout's root and its web view.
 */
package webpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.allevan.app.R

/** The web page layout's views. */
class WebPageBinding(val root: View, val webView: WebView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): WebPageBinding {
            val root = inflater.inflate(R.layout.web_page, parent, false)
            // The layout is not attached to the parent. The !! fails if the layout has no view
            // with the web_view id.
            return WebPageBinding(root, root.findViewById<WebView>(R.id.web_view)!!)
        }
    }
}
