package app.flows.model

import app.store.StoreKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The parts a store is built from, in order. */
class ListSource<T>(@JvmField val items: List<T>)

/** A store keyed by [key] over its parts, run in [scope] on [context] (app.flows.StoreFlowFactory.create). */
class StoreFlow(
    @JvmField val key: StoreKey,
    @JvmField val source: ListSource<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: CoroutineContext,
)
