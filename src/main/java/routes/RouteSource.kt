package routes

/** Where the routes that the session opens come from; handed to the session manager unresolved. */
interface RouteSource
