/*
 * Shows the maps locations as a vertical list of text rows and redraws them whenever the
 * repository's locations or the view model's filtered result changes. The constructor stores the
 * Params as JSON in the arguments. onViewCreated decodes them, builds the optional tag filter,
 * gets the view model and starts collecting. show rebuilds the rows and makes each tap resolve a
 * deep link through RouteResolver and open it with the Navigator.
 */
package com.allevan.maps.locationlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.navigation.route.RouteResolver
import config.ConfigProvider
import fragments.Navigator
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout
import localization.localize
import vb.MapLocation
import vb.MapsRepository

/**
 * The location list: the maps content's locations as LocationListViewModel narrows them (by the
 * filter and by My Locations), each by its localised name; a tap opens the location's detail.
 */
class LocationListLayout() : Layout() {
    constructor(params: LocationListFeature.Params) : this() {
        // Params are kept as JSON text under DATA, and onViewCreated decodes them with the same
        // serializer, so the two must stay in step.
        arguments = bundleOf(DATA to Json.encodeToString(LocationListFeature.Params.serializer(), params))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the layout was created without arguments or without a DATA entry, through
        // requireArguments and the not-null assertion.
        val params = Json.decodeFromString(LocationListFeature.Params.serializer(), requireArguments().getString(DATA)!!)
        // A filter "x" gives the map {"x" to Tag.Result("x")}; with no filter an empty map is
        // passed and no tag entry reaches the view model.
        val filters = params.filter?.let { mapOf(it to FilteringPredicate.Tag.Result(it)) } ?: emptyMap()
        // The view model comes from di with the default filtering mode and these filters, then is
        // cast; any other bound type throws ClassCastException.
        val viewModel = di.get<ViewModel>(LocationListViewModel::class.java, FilteringHandler.Mode.DEFAULT, filters) as LocationListViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // flatMapLatest drops the previous filtered flow each time the repository emits new
            // locations, so only the latest list is drawn; collection ends with the view's
            // lifecycle scope.
            di.get<MapsRepository>().locations.flatMapLatest { viewModel.createFilteredFlow(it) }.collect { show(view as LinearLayout, it) }
        }
    }

    private fun show(page: LinearLayout, locations: List<Any>) {
        // Rows are rebuilt from scratch on every emission, and an empty list leaves the page
        // empty.
        page.removeAllViews()
        val localization = di.get<ConfigProvider>()
        // Items that are not MapLocation are skipped without notice.
        for (location in locations.filterIsInstance<MapLocation>()) {
            page.addView(TextView(page.context).apply {
                text = localize(localization, location.nameKey)
                setOnClickListener {
                    val navigator = di.get<Navigator>()
                    // The navigator and the resolver are fetched at tap time. If the route
                    // resolves to null, the tap does nothing.
                    di.get<RouteResolver>().resolve("kiba://Map.LocationDetail?locationId=${location.id}", navigator)?.let(navigator::open)
                }
            })
        }
    }

    private companion object {
        const val DATA = "data"
    }
}
