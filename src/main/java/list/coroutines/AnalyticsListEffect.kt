package list.coroutines

import analytics.AnalyticsTracker
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEventName
import app.analytics.AnalyticsKeyCompanion
import app.analytics.AnalyticsKeyFactory
import app.screenanalytics.ScreenAnalyticsKeys
import app.tracking.AnalyticsProvider
import com.allevan.lorroren.list.initializer.ListLayoutData
import listing.AddFavorite
import listing.RemoveFavorite
import reducer.Reducer
import reducer.ReducerResult

/**
 * A list's analytics: adding an item to the favourites and removing one are tracked under the
 * layout's add and remove events, with the screen, the item's id and its title. The state stays.
 */
class AnalyticsListEffect(private val analytics: AnalyticsTracker, private val layout: ListLayoutData) : Reducer {
    override fun reduce(state: Any?, action: Any?): ReducerResult<*> {
        when (action) {
            is AddFavorite -> analytics.track(ItemEvent(layout.analytics.addEvent, action.id, action.title))
            is RemoveFavorite -> analytics.track(ItemEvent(layout.analytics.removeEvent, action.id, action.title))
        }
        return ReducerResult(state)
    }

    private inner class ItemEvent(private val name: String, private val id: Any?, private val title: String) : AnalyticsEvent {
        override fun send(provider: AnalyticsProvider) = provider.track(AnalyticsEventName(name), mapOf(
            ScreenAnalyticsKeys.screen(AnalyticsKeyCompanion.Companion) to layout.analytics.screenName,
            AnalyticsKeyFactory.id(AnalyticsKeyCompanion.Companion) to id.toString(),
            AnalyticsKeyFactory.name(AnalyticsKeyCompanion.Companion) to title,
        ))
    }
}
