/*
 * Shows a location by collecting a LocationDetailFlow and rebuilding the whole page on each
 * emission. The location data travel in the fragment's arguments as JSON and are decoded again on
 * every read of data. The flow is built from the observed state of the "MyLocations" store, and
 * the button adds the location to that same store or removes it from there.
 */
package com.allevan.maps.locationdetail

import analytics.track
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.analytics.AddToMyLocationsAnalytics
import app.analytics.RemoveFromMyLocationsAnalytics
import com.allevan.app.R
import com.allevan.lorroren.tags.ui.TagDisplayView
import config.ConfigProvider
import favorites.FavoriteIdRef
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout
import locationdetail.ConcreteSessionManager
import locationdetail.LocationDetailFlow
import locationdetail.LocationDetailParams
import schedule.ScheduleStore
import taglist.TagColor
import vb.MapsRepository

/**
 * A location's screen: its localised name, address, phone, description, website and tags, with a
 * button that adds it to My Locations or removes it (tracked as "my_locations/add" or "/remove").
 */
class LocationDetailLayout() : Layout() {
    /**
     * Encoded with the default Json; the data getter decodes it with the same serializer.
     */
    constructor(data: LocationDetailData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(LocationDetailData.serializer(), data))
    }

    /**
     * Decodes on every access. The !! throws when no data argument was set, as with the
     * no-argument constructor alone.
     */
    val data: LocationDetailData
        get() = Json.decodeFromString(LocationDetailData.serializer(), requireArguments().getString(DATA)!!)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = data
        val store = di.get<ScheduleStore<String>>("MyLocations")
        // An object that delegates every StateFlow member to the store's observed state, giving it
        // the type LocationDetailFlow takes.
        val kept = object : Fe.m0_2<Set<String>>, StateFlow<Set<String>> by store.observe() {}
        val details = LocationDetailFlow(kept, LocationDetailParams(di.get<MapsRepository>(), di.get<ConfigProvider>()), data.locationId, data.displayableTags)
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        // The cast holds because onCreateView returns a LinearLayout.
        viewLifecycleOwner.lifecycleScope.launch { details.collect { show(view as LinearLayout, it, store) } }
    }

    private fun show(page: LinearLayout, detail: ConcreteSessionManager?, store: ScheduleStore<String>) {
        // Each emission clears the page first so views don't pile up; a null detail leaves the
        // page empty.
        page.removeAllViews()
        if (detail == null) return
        // Null fields are skipped, and the rest keep the order name, address, phone, description,
        // website.
        listOfNotNull(detail.name, detail.address, detail.phone, detail.description, detail.website)
            .forEach { page.addView(TextView(page.context).apply { text = it }) }
        page.addView(TagDisplayView(page.context, null).apply { setup(TagColor(Color.LTGRAY, Color.BLACK)); setTags(detail.displayableTags) })
        val icons = data.favoritesEditing
        page.addView(Button(page.context).apply {
            // The content's icon label wins when given. With isFavorite true and no
            // favoritesEditing, the label is the removeFromMyLocations string.
            text = if (detail.isFavorite) icons?.removeIcon?.label ?: getString(R.string.removeFromMyLocations)
                else icons?.addIcon?.label ?: getString(R.string.addToMyLocations)
            setOnClickListener {
                val id = data.locationId
                val screen = data.analytics.screenName
                val scope = di.dependencies()
                // Uses the isFavorite of the detail captured at this emission, not a fresh read of
                // the store.
                if (detail.isFavorite) {
                    store.remove(FavoriteIdRef(id))
                    scope.track(RemoveFromMyLocationsAnalytics(screen, id, detail.name))
                } else {
                    store.add(FavoriteIdRef(id))
                    scope.track(AddToMyLocationsAnalytics(screen, id, detail.name))
                }
            }
        })
    }

    private companion object {
        const val DATA = "data"
    }
}
