package scheduleui

import activitystate.ViewModelState
import androidx.lifecycle.ViewModel
import app.permissions3.LocationDataSource
import app.widget.WidgetCollectionFinder
import app.widget.WidgetProvider
import config.ConfigProvider
import schedule.ScheduleStore

/** The schedule screen's view model: the screen state, locations, texts, my schedule and my activities, and the widgets it shows. */
class ScheduleViewModel(
    val state: ViewModelState,
    val locations: LocationDataSource,
    val config: ConfigProvider,
    val mySchedule: ScheduleStore<*>,
    val myActivities: ScheduleStore<*>,
    val collectionFinder: WidgetCollectionFinder,
    val widgets: WidgetProvider,
) : ViewModel()
