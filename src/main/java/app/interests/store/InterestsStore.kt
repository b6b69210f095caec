package app.interests.store

/** The interests on offer, as app.bindings2.DependencyBindings(6) resolves them: the tags of the content's activities. */
interface InterestsStore {
    fun interests(): List<String>
}
