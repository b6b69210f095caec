// Stand-in name for kotlinx.coroutines' SupervisorJob(), as app.bindings2.ServiceBindings calls it.
package jobs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object JobFactory {
    fun create(): CompletableJob = SupervisorJob()
}
