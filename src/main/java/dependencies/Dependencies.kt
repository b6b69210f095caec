package dependencies

import dependency.DependencyHelper
import scope.Resolved

/** The resolved value; throws when nothing was bound. */
fun requireInstance(resolved: Resolved): Any? = DependencyHelper.unwrap(resolved)

/** The value a handed-on binding resolves to now. */
fun resolve(provider: injection.Provider<*>): Any? = provider.get()
