package home

import androidx.lifecycle.ViewModel
import app.performers.PerformerService
import app.permissions3.LocationDataSource
import app.widget.WidgetCollectionFinder
import app.widget.WidgetProvider
import config.ConfigProvider
import schedule.ScheduleStore

/** The home screen's view model, as app.di2.ServiceProviders(4) builds it. */
class HomeViewModel(
    val performers: PerformerService,
    val locations: LocationDataSource,
    val config: ConfigProvider,
    val mySchedule: ScheduleStore<*>,
    val myActivities: ScheduleStore<*>,
    val myPerformers: ScheduleStore<*>,
    val widgetCollections: WidgetCollectionFinder,
    val widgets: WidgetProvider,
) : ViewModel()
