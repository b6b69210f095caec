package session

import com.allevan.lorroren.navigation.route.Route
import fragments.Navigator
import logging.Logger
import logging.debug
import sessionmanager.ConcreteSessionManager

/**
 * The user's session: paused and resumed with the app's screen through the session manager, and
 * the way routes are opened.
 */
open class Session(private val navigator: Navigator, private val logger: Logger, private val manager: ConcreteSessionManager? = null) {
    var isActive = false
        private set

    open suspend fun pause() {
        isActive = false
        manager?.pause()
        logger.debug("session paused")
    }

    open suspend fun resume() {
        isActive = true
        manager?.resume()
        logger.debug("session resumed")
    }

    open suspend fun open(route: Route) = navigator.open(route)
}
