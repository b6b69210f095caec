package wc

/** The container's scope under the name app.bindings2.ServiceBindings gives it (its h is resolve). */
typealias c_2 = scope.BindingScope
