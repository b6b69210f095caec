package Ac

/** The app's logger under the name app.bindings2.ServiceBindings(5) gives it. */
typealias b_2 = logging.Logger
