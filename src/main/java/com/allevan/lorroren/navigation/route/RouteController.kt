package com.allevan.lorroren.navigation.route

/** Opens routes for the parts that navigate (widgets, lists, commands). */
interface RouteController {
    /** Opens the route. */
    fun navigate(route: Route, origin: navigation.Origin) = di.get<fragments.Navigator>().open(route)
}
