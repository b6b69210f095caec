package scoping

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Makes the scopes the service runtime's clients run in (ServiceFactory(1)). */
open class ScopeFactory {
    open fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(SupervisorJob() + context)
}
