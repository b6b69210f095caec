package sources

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

/** The shared clock that the interval flows sample: the current time, once a second, while anyone collects it. */
open class SourceProvider(scope: CoroutineScope) {
    open val flow: SharedFlow<Long> = flow {
        while (true) {
            emit(System.currentTimeMillis())
            delay(1000L)
        }
    }.shareIn(scope, SharingStarted.WhileSubscribed(), 1)
}
