package binding

/** The container's lazy handle under the name the interface kit's conditions use. */
typealias BindingProvider<T> = di.BindingProvider<T>
