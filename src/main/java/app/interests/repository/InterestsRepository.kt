package app.interests.repository

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The interests' repository: the scope and context its stores run in (app.bindings2.DependencyBindings(6)). */
abstract class InterestsRepository(@JvmField val storeScope: CoroutineScope, @JvmField val storeContext: CoroutineContext)
