package webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import layout.Layout
import layoutmodel.LayoutModel

/**
 * A screen that shows its layout data's page in a web view. The data travels in the arguments as
 * its JSON, which [decodeData] reads back; a web view's saved state is restored instead of loading
 * again, and a new page loads with [loadPage].
 */
abstract class ConcreteSurveyLayout<T : LayoutModel<T>>(initialData: T?) : Layout() {
    init {
        if (initialData != null) arguments = bundleOf(DATA to initialData.toJsonString())
    }

    val data: T by lazy { initialData ?: decodeData(requireArguments().getString(DATA)!!) }

    var savedWebViewState: Bundle? = null
        private set

    protected val webView: WebView
        get() = requireView() as WebView

    abstract fun decodeData(encodedData: String): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedWebViewState = savedInstanceState?.getBundle(WEB_VIEW_STATE)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            savedWebViewState?.let { restoreState(it) }
        }

    fun loadPage() = webView.loadUrl(data.url)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = if (view != null) Bundle().also { webView.saveState(it) } else savedWebViewState
        if (state != null) outState.putBundle(WEB_VIEW_STATE, state)
    }

    override fun onDestroyView() {
        savedWebViewState = Bundle().also { webView.saveState(it) }
        super.onDestroyView()
    }

    private companion object {
        const val DATA = "data"
        const val WEB_VIEW_STATE = "webViewState"
    }
}
