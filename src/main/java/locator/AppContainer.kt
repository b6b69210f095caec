package locator

import scope.BindingScope

/** The application's container. */
fun appContainer(): BindingScope = di.rootScope
