package com.allevan.event.searchProvider

import activities.ContentActivitiesRepository
import activitydata.ActivityRepository
import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.search.logic.SearchEntry
import com.allevan.lorroren.search.logic.SearchProviderKey
import config.ConfigProvider
import ja.SearchProvider
import kotlinx.serialization.json.Json
import links.LinkResolver

/**
 * The activities' search provider: one entry an activity (as the content ships them, like the
 * counter of my activities reads them), narrowed by the computed filtering predicate that its
 * params give; each opens the activity's detail.
 */
class ActivitiesSearchProvider(
    val repository: ActivityRepository,
    val localizationService: ConfigProvider,
    val linkResolver: LinkResolver,
) : SearchProvider {
    override fun resolve(params: String?): List<*> {
        val predicate = params?.let { Json.decodeFromString(FilteringPredicate.FilteringPredicateComputed.serializer(), it) }?.getPredicate()
        return di.get<ContentActivitiesRepository>().activities().filter { predicate?.test(it.tags) ?: true }.map { activity ->
            SearchEntry(listOfNotNull(activity.name, activity.subtitle) + activity.tags,
                SearchEntry.ViewData.TitleSubtitle(activity.name, activity.subtitle, activity.photos.firstOrNull(), "kiba://Event.ActivityDetail?activityId=${activity.itemId}"))
        }
    }

    companion object {
        @JvmField
        val KEY = SearchProviderKey("Event.Activities")
    }
}
