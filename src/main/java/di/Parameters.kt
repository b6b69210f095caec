package di

/** The params handed to a binding's factory. */
typealias Parameters = registration.BindingParams
