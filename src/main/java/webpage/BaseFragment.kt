/*
 * Web page screen whose page data travels in the fragment's arguments as JSON. pageData decodes it
 * lazily through the subclass's decodePageLayout. The view loads the page's URL once it is
 * created, and each resume calls trackEditorialPage, which does nothing unless overridden.
 */
package webpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.tabs.NamedTabItem
import layout.Layout

/** A screen that shows its layout data's page in a web view and tracks it each time it shows. */
abstract class BaseFragment<T>(tab: NamedTabItem<*>?) : Layout() where T : NamedTabItem<T>, T : WebPageData {
    init {
        if (tab != null) arguments = Bundle().apply { putString(DATA, tab.toJsonString()) }
    }

    abstract fun decodePageLayout(encodedData: String): T

    /**
     * Reading this with no arguments, as after a null tab, throws.
     */
    val pageData: T by lazy { decodePageLayout(requireArguments().getString(DATA)!!) }

    lateinit var binding: WebPageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebPageBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.loadUrl(pageData.url)
    }

    override fun onResume() {
        super.onResume()
        trackEditorialPage()
    }

    open fun trackEditorialPage() {}

    private companion object {
        const val DATA = "data"
    }
}
