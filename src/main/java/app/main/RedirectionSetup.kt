package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/** Opens each pending route as it comes, for as long as the activity lives. */
internal fun RedirectionSetup(activity: MainActivity): suspend CoroutineScope.() -> Unit = {
    val redirect = RouteRedirectCoroutine(activity)
    activity.viewModel.pendingRoute.filterNotNull().collect { redirect(it) }
}
