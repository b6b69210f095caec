package Lc

/** A store as the renamed code dispatches to it: [a] sends an action. */
interface h_2<S, A> {
    fun a(action: A)
}
