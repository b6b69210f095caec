package instances

import dependency.DependencyHelper
import scope.Resolved

/** The resolved value; throws when nothing was bound. */
fun unwrapInstance(resolved: Resolved): Any? = DependencyHelper.unwrap(resolved)
