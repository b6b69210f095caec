package Pc

import kotlin.coroutines.CoroutineContext

/** The context a store reduces its actions in. */
interface DispatcherProvider {
    val dispatcher: CoroutineContext
}
