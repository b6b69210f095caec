package com.allevan.maps.searchProvider

import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.search.logic.SearchProviderKey
import config.ConfigProvider
import ja.SearchProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import search.SearchService
import vb.MapsRepository

/**
 * The locations' search provider: one entry a location, narrowed by the computed filtering
 * predicate that its params give (all locations when they give none).
 */
class LocationsSearchProvider(mapsRepository: MapsRepository, val localizationService: ConfigProvider) : SearchProvider {
    @JvmField
    val searchService: SearchService = mapsRepository

    override fun resolve(params: String?): List<*> {
        val filtering = params?.let { Json.decodeFromString(FilteringPredicate.FilteringPredicateComputed.serializer(), it) }
        // The entries lambda runs as the compiled suspend lambda it is, with this call's continuation.
        return runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { continuation: Continuation<Any?> -> LocationEntriesCoroutine(this@LocationsSearchProvider, filtering, null).invoke(this, continuation) } } as List<*>
    }

    companion object {
        @JvmField
        val KEY = SearchProviderKey("Map.Locations")
    }
}
