package app.schedule

import androidx.lifecycle.ViewModel
import app.flow.IntervalFlowProvider
import app.widget.WidgetCollectionFinder
import app.widget.WidgetProvider
import repository.ScheduleRepository
import schedule.ScheduleStore
import selection.ScheduleSelector

/** A schedule item's detail view model (ScheduleItemModule binds it as DetailViewModel through ServiceBindings(7)): what it is built from. */
class ScheduleViewModel(
    val repository: ScheduleRepository,
    val intervals: IntervalFlowProvider,
    val selector: ScheduleSelector,
    val mySchedule: ScheduleStore<*>,
    val collectionFinder: WidgetCollectionFinder,
    val widgets: WidgetProvider,
) : ViewModel()
