package app

import scope.BindingScope

/** The app's container. */
fun appContext(): BindingScope = di.container()
