package stores

import com.allevan.lorroren.list.viewmodel.ListAction
import com.allevan.lorroren.list.viewmodel.ListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import reducer.Reducer
import store.Store

/**
 * A list's store: each action goes through [reducers] in order, each seeing the state the one
 * before gave; an effect's actions are dispatched in [scope], then the actions a reducer asks for.
 */
internal open class DefaultStore(initial: ListState, private val reducers: List<Reducer>, private val scope: CoroutineScope) : Store<ListState, ListAction> {
    private val current = MutableStateFlow(initial)

    val states: StateFlow<ListState> get() = current

    override val state: StateFlow<ListState> get() = current

    override fun dispatch(action: ListAction) {
        val next = mutableListOf<Any?>()
        synchronized(this) {
            for (reducer in reducers) {
                val result = reducer.reduce(current.value, action)
                current.value = result.state as ListState
                result.effect?.let { effect -> scope.launch { effect.flow.collect { dispatch(it as ListAction) } } }
                next.addAll(result.actions)
            }
        }
        next.forEach { dispatch(it as ListAction) }
    }
}
