package Oc

import Pc.DispatcherProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A store's send: queues each action; once the store has started ([run]), each action goes
 * through the reducers in the order sent, each seeing the state the one before gave. An effect's
 * actions and the actions a reducer asks for are sent back through [self], the store's send.
 */
class StoreSender(
    private val scope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val states: MutableStateFlow<Any?>,
    private val report: (Throwable) -> Unit,
    private val configuration: StoreConfiguration<*>,
    private val self: Ref.ObjectRef<*>,
) : (Any?) -> Unit {
    private val actions = Channel<Any?>(Channel.UNLIMITED)

    override fun invoke(action: Any?) {
        actions.trySend(action)
    }

    suspend fun run() = withContext(dispatcherProvider.dispatcher) {
        for (action in actions) reduce(action)
    }

    @Suppress("UNCHECKED_CAST")
    private fun reduce(action: Any?) {
        val send = self.element as (Any?) -> Unit
        for (reducer in configuration.reducers) {
            val result = try {
                reducer.reduce(states.value, action)
            } catch (e: Exception) {
                report(e)
                continue
            }
            states.value = result.state
            result.effect?.let { effect -> scope.launch { effect.flow.collect { send(it) } } }
            result.actions.forEach(send)
        }
    }
}
