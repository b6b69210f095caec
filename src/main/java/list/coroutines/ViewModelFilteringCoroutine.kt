/*
 * Maps the selected list in the view model's state to a filtering handler mode and applies it,
 * suspending until the caller is cancelled.
 */
package list.coroutines

import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.list.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal suspend fun <T> CoroutineScope.viewModelFiltering(
    viewModel: ListViewModel<T>,
) {
    // As a StateFlow, equal consecutive selections are dropped and collection first sees Full, so
    // DEFAULT may be set once before the state's actual selection is applied.
    viewModel.state.state
        .map { state -> state.selectedList }
        .stateIn(
            scope = viewModel.scope,
            started = SharingStarted.Lazily,
            initialValue = SelectedList.Full,
        )
        .collectLatest { selected ->
            viewModel.filteringHandler.setMode(
                when (selected) {
                    SelectedList.Full -> FilteringHandler.Mode.DEFAULT
                    SelectedList.MyFavorites -> FilteringHandler.Mode.MY_FAVORITES
                },
            )
        }
}
