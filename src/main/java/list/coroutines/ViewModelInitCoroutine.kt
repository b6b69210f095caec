/*
 * Dispatches each computed filtering predicate into the view model's state; if a dispatch is still
 * suspended when a newer predicate arrives, collectLatest cancels it.
 */
package list.coroutines

import com.allevan.lorroren.list.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <T> CoroutineScope.viewModelInit(
    viewModel: ListViewModel<T>,
) {
    viewModel.filteredPredicate.collectLatest { computed ->
        viewModel.state.dispatch(FilteringPredicateChanged(computed))
    }
}
