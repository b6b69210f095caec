package environment

import scope.BindingScope

/** Where the screens reach the app's container. */
object Environment {
    fun container(): BindingScope = di.container()
}
