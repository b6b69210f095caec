/*
 * Dispatches each identifier set from the view model's identifiers into its state, wrapped in
 * ConcreteSessionManager, until cancelled.
 */
package list.coroutines

import com.allevan.lorroren.list.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn

internal suspend fun <T> CoroutineScope.viewModelSets(
    viewModel: ListViewModel<T>,
) {
    viewModel.identifiers
        .identifierFlow()
        .shareIn(
            scope = viewModel.scope,
            started = SharingStarted.Eagerly,
            replay = 0,
        )
        .collectLatest { identifierSets ->
            viewModel.state.dispatch(ConcreteSessionManager(identifierSets))
        }
}
