package app.interests.store

/** The interests' store, as app.bindings2.DependencyBindings(6) resolves it. */
interface InterestsStore
