package repository

import kotlinx.coroutines.CoroutineDispatcher
import source.DataSource

/** What app.bindings2.ServiceBindings(0) builds: a source read on a dispatcher. */
class DataRepository(@JvmField val source: DataSource, @JvmField val dispatcher: CoroutineDispatcher)
