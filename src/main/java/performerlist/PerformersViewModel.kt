package performerlist

import androidx.lifecycle.ViewModel
import app.performers.PerformerService
import app.widget.WidgetProvider
import com.allevan.lorroren.filtering.FilteringHandler
import config.ConfigProvider
import java.util.Locale
import schedule.ScheduleStore

/** The performer list's view model as app.di.ServiceBinder(6) builds it, with "MyPerformers" and the locale of its creation. */
class PerformersViewModel(
    val performers: PerformerService,
    val filtering: FilteringHandler,
    val widgets: WidgetProvider,
    val config: ConfigProvider,
    val myPerformers: ScheduleStore<*>,
    val locale: Locale,
) : ViewModel()
