package com.allevan.lorroren.navigation.route

/** Opens routes for the parts that navigate (widgets, lists, commands). */
interface RouteController {
    /** Opens the route. */
    fun navigate(route: Route, origin: navigation.Origin) = di.get<fragments.Navigator>().open(route)

    /** Opens the route from where the tap started (the image card's tap). */
    fun openRoute(route: Route, origin: navigation.Origin) = navigate(route, origin)

    /** Opens a route link (a link or a JSON route) from where the tap started (the card ad's tap). */
    fun openLink(origin: Any?, link: String) = navigation.openRoute(link, origin)

    companion object {
        /** Opens an entry's route link from the screen that shows it (a search entry's tap). */
        @JvmStatic
        fun navigate(controller: RouteController, routeLink: String, origin: Any?) = controller.openLink(origin, routeLink)
    }
}
