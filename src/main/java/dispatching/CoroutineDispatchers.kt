package dispatching

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the service runtime's clients run on (ServiceFactory(1)). */
open class CoroutineDispatchers(val io: CoroutineDispatcher = Dispatchers.IO)
