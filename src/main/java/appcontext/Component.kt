package appcontext

import app.performance.AppContextProvider
import scope.BindingScope

/** The app's container, as the screens reach it. */
val component: BindingScope
    get() = AppContextProvider.scope()
