package preferences

/** The preferences app.bindings2.ServiceBindings(4) resolves. */
interface PreferenceStore
