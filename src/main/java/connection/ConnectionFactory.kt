package connection

/** The connections app.bindings2.ServiceBindings(2) resolves. */
interface ConnectionFactory
