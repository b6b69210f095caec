/*
 * Builds a ListReducer and a ListViewModel by hand over a fake repository, a shared ScheduleStore
 * of favourites and a Router that records navigations. It wires them into a store whose
 * configuration holds the reducer and AnalyticsListEffect, running on the main dispatcher. The
 * test then dispatches actions one at a time and idles the main looper after each, so the store
 * and the view model's scope settle before the state is read. The same ScheduleStore, filtering
 * handler and layout data go to both the reducer and the view model, so a change made through one
 * shows in the other.
 */
package com.allevan.lorroren.list.viewmodel

import android.os.Looper
import app.widget.WidgetProviderImpl
import com.allevan.lorroren.empty.EmptyPage
import com.allevan.lorroren.favorites.FavoriteConfig
import com.allevan.lorroren.favorites.FavoritesEditing
import com.allevan.lorroren.filtering.DefaultFilteringHandler
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.list.initializer.ListMode
import com.allevan.lorroren.navigation.route.Router
import com.allevan.lorroren.widgets.TextWidgetFactory
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetInfo
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import layout.Layout
import listing.AddFavorite
import listing.FilterChanged
import listing.ItemsContent
import listing.ListItem
import listing.RemoveFavorite
import listing.SelectedList
import listing.SelectedListChanged
import listing.TrackEvent
import logging.AndroidLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.ComponentRegistrar
import repository.ItemRepository
import results.ResultsHandler
import schedule.ScheduleStore
import Oc.StoreHandle
import support.ScrollResetter
import widgetinitializers.TextWidget
import widgetinitializers.WidgetInitializerRegistry

@RunWith(RobolectricTestRunner::class)
class ListReducerTest {
    /**
     * Each call to the three-argument navigate adds its route, origin layout and parameters here.
     * The other Router methods do nothing.
     */
    private val navigations = mutableListOf<Triple<String, Layout, Map<String, String>>>()
    private val router = object : Router {
        override suspend fun evaluateMagicLinkToken(token: String, origin: navigation.Origin, command: Any) = Unit
        override fun navigate(navigation: com.allevan.lorroren.navigation.route.Route, redirectFragment: androidx.fragment.app.Fragment?) = Unit
        override fun showAlert(title: String, message: String) = Unit
        override fun navigate(route: com.allevan.lorroren.navigation.route.Route, origin: navigation.Origin) = Unit
        override fun navigate(route: String, origin: Layout, parameters: Map<String, String>) {
            navigations += Triple(route, origin, parameters)
        }
    }
    /**
     * Fetch returns the items as b, a, c with mixed case. The expected apple, Banana, Carrot order
     * below shows that the list is not kept in fetch order.
     */
    private val repository = object : ItemRepository {
        override suspend fun fetch() = listOf(
            ItemRepository.Item("b", "Banana", categories = listOf("fruit")),
            ItemRepository.Item("a", "apple", categories = listOf("fruit")),
            ItemRepository.Item("c", "Carrot", categories = listOf("veg")),
        )
    }

    /**
     * Flattens the Items content into strings: a cell becomes its title, with a star when it is a
     * favourite, and a widget becomes "widget@" plus its index. If the content is Empty, the cast
     * throws.
     */
    private fun titles(state: ListState) = ((state.content as ItemsContent.Items).items).map {
        when (it) {
            is ListItem.Cell -> it.title + if (it.isFavorite) "*" else ""
            is ListItem.Widget -> "widget@" + it.index
        }
    }

    /**
     * The grid list through its view model and loops: the widget cell goes in at its row, a
     * favourite is kept in its store and rebuilds the list, the favourites list and the category
     * filter narrow it, an empty list shows the favourites' empty page, and a tap opens the item's route.
     */
    @Test
    fun gridList() {
        // Registers the text widget factory under its key, so the widget cell declared in the
        // layout data can be built.
        WidgetInitializerRegistry.register(ComponentRegistrar(di.container()), TextWidget.KEY, TextWidgetFactory())
        val favourites = ScheduleStore<String>()
        // In the two-column grid, this cell lands at index 2 when three items are listed. When a
        // single item is listed, it lands at index 1, right after that item.
        val cell = WidgetCollectionCellLayoutData("promo", 1, WidgetCollectionConfiguration.Instance(listOf(
            WidgetInfo(TextWidget.KEY, buildJsonObject { put("text", JsonPrimitive("Hello")) }))))
        val data = ListLayoutData(
            ListLayoutData.Screen("Activities"), ListLayoutData.Source("activities"), ListMode.Grid(2), EmptyPage("Nothing"),
            "kiba://Event.ActivityDetail", "activityId", "MyActivities", "ListProvider.Activities",
            ListLayoutData.Analytics("Activities", "activities_list", "my_activities/add", "my_activities/remove"),
            FavoriteConfig(emptyPage = EmptyPage("No favourites")),
            FavoritesEditing(FavoritesEditing.Icon("add"), FavoritesEditing.Icon("remove")), listOf(cell))
        val reducer = ListReducer<String>(repository, favourites, null, data, WidgetProviderImpl(di.container()), di.get<conditions2.ConditionSetEvaluator>(), AndroidLogger, router, null)
        val tracked = mutableListOf<String>()
        // Turns each analytics event into its name followed by its parameter values, so the final
        // assertion compares plain strings.
        val tracker = object : analytics.AnalyticsTracker {
            override fun track(event: app.tracking.TrackableEvent) =
                (event as app.analytics.AnalyticsEvent).send { name, parameters -> tracked += name.value + parameters.values }
        }
        val handler = DefaultFilteringHandler(FilteringHandler.Mode.DEFAULT, emptyMap<String, Any>())
        val scope = He.f_2(Dispatchers.Main)
        // The view model and the store run on the same main-dispatcher scope, so all of their work
        // runs when the main looper idles.
        val viewModel = ListViewModel(favourites, handler, object : ResultsHandler {}, data, app.flows.StoreFlowFactory.createStoreFlow(ListState(), Oc.StoreConfiguration<ListState>(listOf(reducer, list.coroutines.AnalyticsListEffect(tracker, data))),
            Ba.StoreScopeProvider(Ba.StoreScopeOwner(scope)), object : Pc.DispatcherProvider { override val dispatcher = Dispatchers.Main }) as StoreHandle<ListState, ListAction>, scope)
        val store = viewModel.state as StoreHandle<ListState, ListAction>
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        var resets = 0
        val layout = object : Layout() {}
        // Lets the store's initial setup run before the first action is dispatched.
        idle()

        // ScreenLoaded makes the reducer fetch from the repository. The ScrollResetter passed in
        // the UiClient counts how often the list asks to scroll back.
        store.dispatch(ListAction.ScreenLoaded(layout, ListReducer.UiClient(ScrollResetter { resets++ })))
        idle()
        assertEquals(listOf("apple", "Banana", "widget@2", "Carrot"), titles(store.states.value))
        // Apple is not a favourite, so its cell shows the "add" icon from FavoritesEditing.
        assertEquals("add", (((store.states.value.content as ItemsContent.Items).items[0]) as ListItem.Cell).iconName)

        store.dispatch(AddFavorite("b", "Banana"))
        idle()
        // The favourite lands in the ScheduleStore shared with the reducer, and the rebuilt list
        // marks Banana with a star.
        assertEquals(setOf("b"), favourites.ids)
        assertEquals(listOf("apple", "Banana*", "widget@2", "Carrot"), titles(store.states.value))

        store.dispatch(SelectedListChanged(SelectedList.MyFavorites))
        idle()
        // Selecting the favourites list switches the handler's mode. The list is then narrowed to
        // Banana, with the widget moved to index 1.
        assertEquals(FilteringHandler.Mode.MY_FAVORITES, handler.mode.value)
        assertEquals(listOf("Banana*", "widget@1"), titles(store.states.value))
        // Clearing the filter leaves the favourites mode in force, so the list is unchanged.
        store.dispatch(FilterChanged(null))
        idle()
        assertEquals(listOf("Banana*", "widget@1"), titles(store.states.value))
        store.dispatch(RemoveFavorite("b", "Banana"))
        idle()
        // With no favourites left, the content is the favourites' own empty page ("No favourites")
        // rather than the screen's ("Nothing").
        assertEquals(ItemsContent.Empty("No favourites", null, null), store.states.value.content)
        // Only the add and remove actions were tracked. Each event carries the screen name, the
        // item id and the title.
        assertEquals(listOf("my_activities/add[Activities, b, Banana]", "my_activities/remove[Activities, b, Banana]"), tracked)

        // Both actions are dispatched before a single idle, and both apply in order: the full
        // list, narrowed by the "veg" tag.
        store.dispatch(SelectedListChanged(SelectedList.Full))
        store.dispatch(FilterChanged(FilteringPredicate.Tag.Result("veg")))
        idle()
        assertEquals(listOf("Carrot", "widget@1"), titles(store.states.value))
        // resets counts calls into the ScrollResetter passed with ScreenLoaded. Over the list and
        // filter changes above, it reaches two.
        assertEquals(2, resets)

        store.dispatch(TrackEvent("c"))
        idle()
        // TrackEvent on "c" navigates from the loaded layout to the layout data's detail route.
        // The id is passed under "activityId" in JSON-encoded form, hence the quotes.
        assertEquals(listOf(Triple("kiba://Event.ActivityDetail", layout as Layout, mapOf("activityId" to "\"c\""))), navigations)
    }
}
