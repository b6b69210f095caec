package dependencies

import dependency.DependencyHelper
import scope.Resolved

/** The resolved value; throws when nothing was bound. */
fun requireInstance(resolved: Resolved): Any? = DependencyHelper.unwrap(resolved)
