package app.settings

/** The interests' settings, as app.bindings2.DependencyBindings(6) resolves them. */
interface InterestsSettings
