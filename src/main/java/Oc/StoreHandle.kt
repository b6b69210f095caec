package Oc

import kotlinx.coroutines.flow.MutableStateFlow
import store.Store

/** A running store: its [states] and its [send]. */
class StoreHandle<S, A>(@JvmField val states: MutableStateFlow<S>, @JvmField val send: (A) -> Unit) : Store<S, A> {
    override val state get() = states

    override fun dispatch(action: A) = send(action)
}
