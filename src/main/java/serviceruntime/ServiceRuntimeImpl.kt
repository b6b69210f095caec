package serviceruntime

import app.runtime.ServiceRuntime
import dispatching.CoroutineDispatchers
import scoping.ScopeFactory

/** The service runtime as ServiceFactory(1) builds it, with the dispatchers and scope factory it is given. */
class ServiceRuntimeImpl<T>(val dispatchers: CoroutineDispatchers, val scopeFactory: ScopeFactory) : ServiceRuntime()
