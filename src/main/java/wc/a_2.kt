package wc

/** The container's lazy handle under the name app.bindings2.ServiceBindings gives it. */
typealias a_2<T> = di.BindingProvider<T>
