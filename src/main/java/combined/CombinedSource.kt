package combined

import connection.ConnectionFactory
import remote.RemoteSource

/** What app.bindings2.ServiceBindings(2) builds over a remote source and its connections. */
class CombinedSource(@JvmField val remote: RemoteSource, @JvmField val connections: ConnectionFactory)
