package app.viewstate

/** The view state a view model keeps, as app.bindings2.DependencyBindings(6) resolves it. */
interface ViewStateHolder
