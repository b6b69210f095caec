package locationdetail

import app.widget.WidgetProvider
import config.ConfigProvider
import schedule.ScheduleStore
import vb.MapsRepository

/** What MixedBadgeDefinitions builds by default: a location's detail over the maps content and the "MyLocations" list; no module binds it and no file calls a member of it. */
class LocationDetailProvider(
    val localization: ConfigProvider,
    val locations: MapsRepository,
    val widgets: WidgetProvider,
    val myLocations: ScheduleStore<*>,
)
