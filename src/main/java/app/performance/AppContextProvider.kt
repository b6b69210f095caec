package app.performance

import scope.BindingScope

/** The global accessor of the app's container. */
object AppContextProvider {
    @JvmStatic
    fun scope(): BindingScope = di.rootScope
}
