package injection

/** The params handed to a binding's factory, as the survey layout names them. */
typealias DependencyParameters = registration.BindingParams
