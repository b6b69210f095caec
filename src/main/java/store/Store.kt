package store

import kotlinx.coroutines.flow.Flow

/** Holds a screen's [state]; actions dispatched to it change the state. */
interface Store<S, A> : Lc.h_2<S, A> {
    val state: Flow<S>

    fun dispatch(action: A)

    override fun a(action: A) = dispatch(action)
}
