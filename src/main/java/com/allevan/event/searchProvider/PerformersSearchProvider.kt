package com.allevan.event.searchProvider

import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.search.logic.SearchEntry
import com.allevan.lorroren.search.logic.SearchProviderKey
import config.ConfigProvider
import ja.SearchProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import links.LinkResolver
import performerdata.PerformerRepository

/**
 * The performers' search provider: one entry a performer of the event database, narrowed by the
 * computed filtering predicate that its params give. No screen of a performer is in the app, so an
 * entry opens nothing.
 */
class PerformersSearchProvider(
    val repository: PerformerRepository,
    val localizationService: ConfigProvider,
    val linkResolver: LinkResolver,
) : SearchProvider {
    override fun resolve(params: String?): List<*> {
        val predicate = params?.let { Json.decodeFromString(FilteringPredicate.FilteringPredicateComputed.serializer(), it) }?.getPredicate()
        return runBlocking { repository.getPerformers().first() }.filter { predicate?.test(it.tags) ?: true }.map { performer ->
            val name = performer.name.orEmpty()
            SearchEntry(listOf(name) + performer.tags, SearchEntry.ViewData.TitleSubtitle(name, null, null, ""))
        }
    }

    companion object {
        @JvmField
        val KEY = SearchProviderKey("Event.Performers")
    }
}
