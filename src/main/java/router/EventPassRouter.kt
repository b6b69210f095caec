package router

import app.storage.ContentManagerHandle
import com.allevan.lorroren.navigation.route.RouteHandler
import navigation.Navigator
import scope.BindingProvider

/** The event pass part's router (EventPassBindings(2)), EventModule's EventPassService: what it is built from; nothing reads a member of it. */
class EventPassRouter(
    val routeHandler: RouteHandler,
    val navigator: Navigator,
    val contentManagerHandle: BindingProvider<ContentManagerHandle>,
) : eventpassdata.EventPassService
