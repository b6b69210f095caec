package dependency

import scope.Resolved

/** The resolved value; throws when nothing was bound. */
fun unwrapDependency(resolved: Resolved): Any? = DependencyHelper.unwrap(resolved)
