package tabanalytics

import analytics.EventParameter

/** The current tab's name, as the analytics parameters carry it (app.bindings.KeyProvider(1) writes the same key). */
val EventParameter.Companion.tabName: EventParameter
    get() = EventParameter("LorroRen_TabBar_currentTab ")
