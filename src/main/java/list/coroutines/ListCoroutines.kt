package list.coroutines

import com.allevan.lorroren.list.viewmodel.ListState
import com.allevan.lorroren.list.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The selected list, as the list's state and loops name it. */
typealias SelectedList = listing.SelectedList

/** A list's content, as the list's state names it. */
typealias Content = listing.ItemsContent

/** A list's content as its items flow emits it (null before the first build). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias State<T> = listing.ItemsContent?

/** The filter changed: the list's loops dispatch it under this name. */
typealias FilteringPredicateChanged = listing.FilterChanged

/** The kept identifiers changed: the list's loops dispatch it under this name. */
typealias ConcreteSessionManager = listing.RefreshRequested

/** A list's content, each time its state changes. */
internal class ItemsFlow(private val states: Flow<ListState>) : Flow<Content?> {
    override suspend fun collect(collector: FlowCollector<Content?>) = states.collect(ListStateMapCollector(collector))
}

/** The loop that hands each computed predicate on to the list's state. */
internal class ViewModelInitCoroutine<T>(private val viewModel: ListViewModel<T>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.viewModelInit(viewModel)
}

/** The loop that rebuilds the list when the kept identifiers change. */
internal class ViewModelSetsCoroutine<T>(private val viewModel: ListViewModel<T>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.viewModelSets(viewModel)
}

/** The loop that sets the filtering's mode from the selected list. */
internal class ViewModelFilteringCoroutine<T>(private val viewModel: ListViewModel<T>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.viewModelFiltering(viewModel)
}
