package remote

/** The remote part app.bindings2.ServiceBindings(2) resolves. */
interface RemoteSource
