package uc

/** The container's binding parameters under the name app.bindings2.ServiceBindings gives them. */
typealias a_2 = registration.BindingParams
