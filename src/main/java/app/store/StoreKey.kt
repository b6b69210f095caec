package app.store

/** The key a store is created under (app.bindings2.DependencyBindings(6)'s first parameter). */
interface StoreKey
