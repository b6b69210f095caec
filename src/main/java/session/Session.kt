package session

import com.allevan.lorroren.navigation.route.Route
import fragments.Navigator
import logging.Logger
import logging.debug

/** The user's session: paused and resumed with the app's screen, and the way routes are opened. */
open class Session(private val navigator: Navigator, private val logger: Logger) {
    var isActive = false
        private set

    open suspend fun pause() {
        isActive = false
        logger.debug("session paused")
    }

    open suspend fun resume() {
        isActive = true
        logger.debug("session resumed")
    }

    open suspend fun open(route: Route) = navigator.open(route)
}
