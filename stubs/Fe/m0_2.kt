// Stand-in name for kotlinx.coroutines' StateFlow, as the renamed code types it.
package Fe

import kotlinx.coroutines.flow.StateFlow

interface m0_2<T> : StateFlow<T>
