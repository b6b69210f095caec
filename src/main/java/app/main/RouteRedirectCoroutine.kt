/*
 * Consumes a redirect route: it clears the view model's pending route and wipes the intent's
 * extras, action and data so that route cannot fire again, then opens it in the session.
 */
package app.main

import android.os.Bundle

import com.allevan.lorroren.navigation.route.Route

internal class RouteRedirectCoroutine(
    private val activity: MainActivity,
) : suspend (Route) -> Unit {
    override suspend fun invoke(route: Route) {
        with(activity) {
            viewModel.pendingRoute.emit(null)

            intent.replaceExtras(null as Bundle?)
            intent.action = ""
            intent.data = null

            session.open(route)
        }
    }
}
