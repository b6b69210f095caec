package navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.navigation.route.RouteResolver
import fragment.ScreenFragment
import fragments.Navigator

/** Where a widget's tap comes from: the fragment the widget shows in, if any; routes open from it. */
class TapOrigin(@JvmField val fragment: ScreenFragment?) : Origin {
    /** Opens the route that the link names, from the fragment. */
    fun open(route: String) {
        openRoute(route, fragment ?: this)
    }

    /** Opens the route. */
    fun open(route: Route) = di.get<Navigator>().open(route)

    /** The lifecycle the widget's work follows: the fragment's view's, else the process's. */
    fun lifecycleOwner(): LifecycleOwner = fragment?.viewLifecycleOwner ?: ProcessLifecycleOwner.get()
}

/** Opens the route that the link names, from the origin. */
fun openRoute(route: String, origin: Any?) {
    di.get<RouteResolver>().resolve(route, origin)?.let { di.get<Navigator>().open(it) }
}
