/*
 * Lays out the search screen as a column with a query field above a scrolled results list. The
 * layout data travels as JSON in the fragment's arguments. The view model is resolved with that
 * data's entries, and its query flow is the one state the field and the list share. The field
 * writes each edit into the flow, and the collector rebuilds the results from it. A tap resolves
 * the entry's route link and opens it through the Navigator, while images load from the image
 * service's flow.
 */
package searchlayout

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.imageservice.ImageService
import app.search2.SearchProvidersViewModel
import com.allevan.lorroren.navigation.route.RouteController
import com.allevan.lorroren.navigation.route.RouteResolver
import com.allevan.lorroren.search.SearchLayoutData
import com.allevan.lorroren.search.logic.SearchEntry
import fragments.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout

/**
 * The search screen: the entries of the layout's providers whose title or match terms hold the
 * typed query, or the empty-search image when none does. Tapping an entry opens its route.
 */
class SearchLayout() : Layout() {
    /**
     * Only this JSON in the arguments carries the data, so a fragment made by the no-argument
     * constructor has data only if these arguments are set on it.
     */
    constructor(data: SearchLayoutData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(SearchLayoutData.serializer(), data))
    }

    /**
     * Decoded afresh on every read, and requireArguments throws when no arguments are set.
     */
    val data: SearchLayoutData
        get() = Json.decodeFromString(SearchLayoutData.serializer(), requireArguments().getString(DATA)!!)

    private lateinit var results: LinearLayout

    /** The route controller that an entry's tap opens its route link through. */
    @JvmField
    val routeController: Lazy<RouteController> = lazy { di.get<RouteController>() }

    /** The activity the screen shows in; none once it is detached. */
    fun E() = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val viewModel = di.get<ViewModel>(SearchProvidersViewModel::class.java, data.entries) as SearchProvidersViewModel
        @Suppress("UNCHECKED_CAST") val query = viewModel.query as MutableStateFlow<String>
        column.addView(EditText(inflater.context).apply {
            // The text is set before the watcher is added, so filling in the current query does
            // not write it back into the flow.
            setText(query.value)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // The raw text goes in as typed; trimming and lowercasing happen in the
                    // collector, so typing " Stage " filters on "stage".
                    query.value = s.toString()
                }
            })
        })
        results = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(ScrollView(inflater.context).apply { addView(results) })
        // A state flow emits its current value first, so the results are drawn once at once and
        // again on every change, for as long as the view lives.
        viewLifecycleOwner.lifecycleScope.launch { query.collect { show(viewModel.entries.filterIsInstance<SearchEntry>(), it.trim().lowercase()) } }
        return column
    }

    private fun show(entries: List<SearchEntry>, query: String) {
        results.removeAllViews()
        // The query is looked for in searchKey as it stands and in each lowercased match term. An
        // empty query is contained in every string, so it keeps every entry.
        val matching = entries.filter { entry -> query in entry.viewData.searchKey || entry.matches.any { query in it.lowercase() } }
        // With no match the list holds only the empty-search image.
        if (matching.isEmpty()) return showImage(data.emptySearchImage)
        for (entry in matching) {
            val view = entry.viewData as SearchEntry.ViewData.TitleSubtitle
            if (data.displayImages) view.image?.let(::showImage)
            results.addView(TextView(requireContext()).apply {
                text = listOfNotNull(view.title, view.subtitle).joinToString("\n")
                setOnClickListener {
                    val navigator = di.get<Navigator>()
                    // When the resolver gives null, the tap opens nothing.
                    di.get<RouteResolver>().resolve(view.routeLink, navigator)?.let(navigator::open)
                }
            })
        }
    }

    private fun showImage(name: String) {
        val image = ImageView(requireContext())
        results.addView(image)
        val images = di.get<ImageService>().getImageDrawable(name, true, true, null)
        lifecycleScope.launch { images.collect { state -> image.setImageDrawable((state as app.imageservice.ImageState).drawable) } }
    }

    companion object {
        private const val DATA = "data"

        /** The companion, as the search feature reads it. */
        @JvmField
        val INSTANCE = this

        @JvmField
        val delegatedProperties: Array<od.k_2<Any>> = emptyArray()
    }
}
