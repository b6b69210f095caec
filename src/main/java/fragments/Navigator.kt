package fragments

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.allevan.lorroren.navigation.route.Route
import logging.Logger
import logging.warn
import navigation.NavigationController
import tracking.ActivityTracker

/** Keeps the root navigation in the activity's container and opens routes on it. */
class Navigator(private val tracker: ActivityTracker, private val logger: Logger) {
    var fragmentManager: FragmentManager? = null
        private set

    fun attach(fragmentManager: FragmentManager, containerId: Int) {
        this.fragmentManager = fragmentManager
        if (fragmentManager.findFragmentById(containerId) == null) {
            fragmentManager.beginTransaction().add(containerId, NavigationController<NavigationController<*>>()).commitNow()
        }
    }

    fun open(route: Route) {
        when (route) {
            is Route.External -> tracker.current?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route.url)))
                ?: logger.warn("No activity to open ${route.url}")
            is Route.Execute -> di.get<app.commands.CommandHandler>().execute(route.command, object : navigation.Origin {})
            else -> logger.warn("No screen is registered for $route")
        }
    }
}
