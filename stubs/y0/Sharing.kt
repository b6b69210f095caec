// Stand-in names for kotlinx.coroutines' shareIn (l0), stateIn (n0) and distinctUntilChanged (H, typed as Fe.h_2), as the renamed Kotlin code calls them: hand on to the real ones.
package y0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

fun <T> Flow<T>.l0(scope: CoroutineScope, started: SharingStarted, replay: Int): SharedFlow<T> = shareIn(scope, started, replay)

fun <T> Flow<T>.n0(scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> = stateIn(scope, started, initialValue)

fun <T> Flow<T>.H(): Fe.h_2<T> = Fe.h_2(distinctUntilChanged())
