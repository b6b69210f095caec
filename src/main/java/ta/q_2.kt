package ta

import dependency.DependencyHelper
import scope.Resolved

/** The container's unwrap under the name app.bindings2.ServiceBindings gives it. */
object q_2 {
    @JvmStatic
    fun c(resolved: Resolved): Any? = DependencyHelper.unwrap(resolved)
}
