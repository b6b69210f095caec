package source

/** The source app.bindings2.ServiceBindings(0) resolves for its repository. */
interface DataSource
