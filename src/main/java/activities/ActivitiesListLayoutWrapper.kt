/*
 * Builds its views in onCreateView and wires them in onViewCreated, so onCreateView must run
 * first: it sets items, list and filterSelector, which later steps read. onViewCreated puts the
 * list reducer and an analytics reducer into a store, wraps that store in a ListViewModel, then
 * sends each state to show, which rebuilds every row. Buttons and rows only dispatch actions to
 * the store; the screen changes when the next state arrives.
 */
package activities

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.widget.WidgetProviderImpl
import com.allevan.event.activity.ActivitiesListLayoutData
import com.allevan.lorroren.empty.EmptyPage
import app.interests.FilterDialogLauncher
import com.allevan.lorroren.filtering.DefaultFilteringHandler
import com.allevan.lorroren.filtering.FilterController
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.list.initializer.ListMode
import com.allevan.lorroren.list.initializer.ListProvider
import com.allevan.lorroren.list.viewmodel.ListAction
import com.allevan.lorroren.list.viewmodel.ListReducer
import com.allevan.lorroren.list.viewmodel.ListState
import com.allevan.lorroren.list.viewmodel.ListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import list.coroutines.AnalyticsListEffect
import kotlinx.serialization.json.Json
import layout.Layout
import listing.FilterChanged
import listing.ItemsContent
import listing.ListItem
import listing.SelectedList
import listing.SelectedListChanged
import listing.TrackEvent
import results.ResultsHandler
import Oc.StoreHandle
import support.ScrollResetter

/**
 * The "Event.ActivitiesList" screen: the activities of the provider "ListProvider.Activities" in the
 * grid list (its reducer, view model and loops), all of them or my activities, all tags or one (the filter bar), or those of the tags chosen in the filter selector; where the params
 * give favourites editing, each row's button adds the activity to my activities or removes it, and a tap opens [ActivitiesListLayoutData.activityRoute]
 * with the activity's "activityId".
 */
class ActivitiesListLayoutWrapper() : Layout(), P1.j {
    constructor(data: ActivitiesListLayoutData) : this() {
        // Kept as JSON in the arguments bundle, so a fragment the system recreates through the
        // no-arg constructor still reads the same data.
        arguments = bundleOf(DATA to Json.encodeToString(ActivitiesListLayoutData.serializer(), data))
    }

    /**
     * Decodes again on every call, so onCreateView and onViewCreated each decode once. Throws when
     * the arguments are missing or lack DATA.
     */
    fun getLayoutData(): ActivitiesListLayoutData = Json.decodeFromString(ActivitiesListLayoutData.serializer(), requireArguments().getString(DATA)!!)

    /**
     * Lives for the whole fragment, not just its view: the store and the view model receive it,
     * and only onDestroy cancels it.
     */
    private val scope = He.f_2(SupervisorJob() + Dispatchers.Main)
    private lateinit var items: LinearLayout
    private lateinit var list: ScrollView
    /**
     * Null until onViewCreated sets it; until then select and filter dispatch nothing.
     */
    private var viewModel: ListViewModel<Long>? = null
    private lateinit var filterSelector: FilterController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val data = getLayoutData()
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        listOfNotNull(data.title, data.subtitle).forEach { page.addView(TextView(context).apply { text = it }) }
        page.addView(LinearLayout(context).apply {
            addView(Button(context).apply { setText(com.allevan.event.R.string.allActivities); setOnClickListener { select(SelectedList.Full) } })
            addView(Button(context).apply { setText(com.allevan.event.R.string.myActivities); setOnClickListener { select(SelectedList.MyFavorites) } })
        })
        // the filter bar: all the activities, or those of one tag
        page.addView(LinearLayout(context).apply {
            addView(Button(context).apply { setText(com.allevan.event.R.string.allTags); setOnClickListener { filter(null) } })
            // Read once, when the view is created. distinct keeps first-appearance order, so
            // activities tagged [a, b] and [b, c] give the buttons a, b, c, and the selector gets
            // the same three options.
            val tags = di.get<ContentActivitiesRepository>().activities().flatMap { it.tags }.distinct()
            tags.forEach { tag ->
                addView(Button(context).apply { text = tag; setOnClickListener { filter(FilteringPredicate.Tag.Result(tag)) } })
            }
            // the filter selector: the tags as options, any of which an activity may hold
            filterSelector = FilterController(mapOf(TAGS to FilterController.Filter(getString(com.allevan.event.R.string.tags), tags.associateWith { it })))
            // The dialog's choice comes back through filterSelector.predicate, which onViewCreated
            // collects; this button dispatches nothing itself.
            addView(Button(context).apply { setText(com.allevan.event.R.string.tags); setOnClickListener { FilterDialogLauncher(this@ActivitiesListLayoutWrapper, filterSelector, TAGS).invoke() } })
        })
        items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list = ScrollView(context).apply { addView(items) }
        // Zero height with weight 1 lets the scroll list take the space left below the bars.
        page.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = getLayoutData()
        val provider = di.get<ListProvider>(PROVIDER)
        // compact true gives three columns; false or null gives two.
        val mode = ListMode.Grid(if (data.compact == true) 3 else 2)
        // The arguments are positional. When favoriteConfig or its emptyPage is null, the
        // noActivities text is used instead.
        val listData = ListLayoutData(
            ListLayoutData.Screen(data.analytics.screenName), ListLayoutData.Source(provider.getProviderName()), mode,
            data.favoriteConfig?.emptyPage ?: EmptyPage(getString(com.allevan.event.R.string.noActivities)), data.activityRoute, provider.getIdKey(),
            provider.getTitle(), provider.getProviderName(), provider.createAnalytics(mode, data.analytics.screenName),
            data.favoriteConfig, data.favoritesEditing, data.widgets,
        )
        // The same favourites store goes to the reducer and to the view model, looked up by the
        // provider's title.
        val favourites = di.get<schedule.ScheduleStore<Long>>(provider.getTitle())
        val reducer = ListReducer<Long>(di.get(provider.getProviderName()), favourites, di.get(), listData, WidgetProviderImpl(di.container()), di.get(), di.get(), di.get(), null)
        // The cast to StoreHandle is unchecked, and select, filter and show rely on it to reach
        // states and dispatch. The list reducer is listed before AnalyticsListEffect.
        @Suppress("UNCHECKED_CAST")
        val store = app.flows.StoreFlowFactory.createStoreFlow(ListState(), Oc.StoreConfiguration<ListState>(listOf(reducer, AnalyticsListEffect(di.get<AnalyticsTracker>(), listData))),
            Ba.StoreScopeProvider(Ba.StoreScopeOwner(scope)), object : Pc.DispatcherProvider { override val dispatcher = Dispatchers.Main }) as StoreHandle<ListState, ListAction>
        viewModel = ListViewModel(favourites, DefaultFilteringHandler(FilteringHandler.Mode.DEFAULT, emptyMap<String, Any>()), object : ResultsHandler {}, listData, store, scope)
        // Sent only after onCreateView has set list, because the ScrollResetter scrolls that view
        // back to the top.
        store.dispatch(ListAction.ScreenLoaded(this, ListReducer.UiClient(ScrollResetter { list.scrollTo(0, 0) })))
        // Tied to the view's lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { store.states.collect { show(it, store) } }
        // drop(1) skips the first value this collector receives, so that value dispatches no
        // FilterChanged; each later value does.
        viewLifecycleOwner.lifecycleScope.launch { filterSelector.predicate.drop(1).collect { filter(it) } }
    }

    /** Shows all the activities or mine: the list is built again under the filter it has. */
    private fun select(list: SelectedList) {
        val store = viewModel?.state as? StoreHandle<ListState, ListAction> ?: return
        // SelectedListChanged is dispatched first. The predicate sent next is whatever
        // states.value holds when that line runs.
        store.dispatch(SelectedListChanged(list))
        store.dispatch(FilterChanged(store.states.value.filteringPredicate))
    }

    /**
     * A null predicate comes from the all-tags button, a single Tag.Result from a tag button, and
     * other predicates from the selector.
     */
    private fun filter(predicate: FilteringPredicate.FilteringPredicateComputed?) {
        (viewModel?.state as? StoreHandle<ListState, ListAction>)?.dispatch(FilterChanged(predicate))
    }

    private fun show(state: ListState, store: StoreHandle<ListState, ListAction>) {
        // Each state rebuilds all rows from scratch, so no view carries over between emissions.
        // Content that is neither Empty nor Items leaves the list blank.
        items.removeAllViews()
        when (val content = state.content) {
            is ItemsContent.Empty -> listOfNotNull(content.title, content.subtitle).forEach { items.addView(TextView(requireContext()).apply { text = it }) }
            is ItemsContent.Items -> content.items.forEach { cell ->
                if (cell is ListItem.Widget) {
                    // A new widget view is made for each widget cell every time show runs.
                    val widget = WidgetProviderImpl(di.container()).getWidgetView(cell.widget.info.key, requireContext())
                    bindWidget<Nothing>(widget, cell.widget.item.data, cell.widget.item.screenName)
                    return@forEach items.addView(widget)
                }
                cell as ListItem.Cell
                val row = LinearLayout(requireContext())
                row.addView(TextView(requireContext()).apply {
                    text = listOfNotNull(cell.title, cell.subtitle).joinToString("\n")
                    setOnClickListener { store.dispatch(TrackEvent(cell.id!!)) }
                }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                // Only cells with an iconName get a button. Without an iconLabel, an isFavorite of
                // true shows removeFromMyActivities and false shows addToMyActivities.
                if (cell.iconName != null) row.addView(Button(requireContext()).apply {
                    text = cell.iconLabel ?: getString(if (cell.isFavorite) com.allevan.event.R.string.removeFromMyActivities else com.allevan.event.R.string.addToMyActivities)
                    // The tap only dispatches; the row changes when the resulting state reaches
                    // show.
                    setOnClickListener { store.dispatch(cell.onTap) }
                })
                items.addView(row)
            }
            else -> Unit
        }
    }

    /**
     * The unchecked casts pair the data with the widget's type parameter. T is erased at runtime,
     * so a mismatch is not caught at these casts.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : condition.ConditionValue<T>> bindWidget(widget: widget.base.BaseWidget<*>, data: condition.ConditionValue<*>, screenName: String) =
        (widget as widget.base.BaseWidget<T>).bind(data as T, screenName, null, ArrayList())

    override fun onDestroy() {
        // Cancels the scope that the store and view model were given, before the fragment's own
        // teardown.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val DATA = "data"
        const val PROVIDER = "ListProvider.Activities"
        /**
         * Id of the selector's only filter. The FilterController map and the dialog launcher must
         * use this same value.
         */
        private const val TAGS = "tags"
    }
}
