// Stand-in name for kotlinx.coroutines' MutableStateFlow, as the renamed code types it: hands on to the real one.
package Fe

import kotlinx.coroutines.flow.MutableStateFlow

interface n0_2<T> : MutableStateFlow<T>, m0_2<T>

/** A real MutableStateFlow under the renamed type, as Fe.o0_2.a makes it. */
class MutableStateFlowHandle<T>(flow: MutableStateFlow<T>) : n0_2<T>, MutableStateFlow<T> by flow
