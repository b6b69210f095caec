package myactivities

import activitystate.ViewModelState
import app.widget.WidgetProvider
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.lists.ListViewModel
import condition.ConditionValue
import config.ConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import schedule.ScheduleStore
import java.util.Locale

/**
 * The list of the user's activities ("MyActivities") over the activities' data. No file gives the
 * activities' item type or how they are filtered, so the list keeps every item, given again
 * whenever the filter or the user's activities change.
 */
class MyActivitiesViewModel<T : ConditionValue<T>>(
    val activities: ViewModelState,
    filteringHandler: FilteringHandler,
    widgetProvider: WidgetProvider,
    configProvider: ConfigProvider,
    private val myActivities: ScheduleStore<*>,
    locale: Locale,
) : ListViewModel<T>(filteringHandler, widgetProvider, configProvider, myActivities, locale) {
    override fun createFilteredFlow(all: List<T>): Flow<List<T>> =
        combine(myActivities.asFlow(), filteringHandler.computedPredicates()) { _, _ -> all }
}
