// Stand-in name for kotlinx.coroutines' MutableSharedFlow, as the renamed code calls it (i =
// tryEmit): the real one, every call handed on.
package Fe

import kotlinx.coroutines.flow.MutableSharedFlow

interface d0_2<T> : MutableSharedFlow<T> {
    fun i(value: T): Boolean

    class Wrap<T>(private val real: MutableSharedFlow<T>) : d0_2<T>, MutableSharedFlow<T> by real {
        override fun i(value: T): Boolean = real.tryEmit(value)
    }
}
