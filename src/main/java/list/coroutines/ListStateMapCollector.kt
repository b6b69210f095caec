/*
 * Adapts a collector of list states into one that forwards only each state's content downstream,
 * one value per emitted state.
 */
package list.coroutines

import com.allevan.lorroren.list.viewmodel.ListState
import kotlinx.coroutines.flow.FlowCollector

internal class ListStateMapCollector(
    private val downstream: FlowCollector<State<*>>,
) : FlowCollector<ListState> {

    override suspend fun emit(value: ListState) {
        downstream.emit(value.content)
    }
}
