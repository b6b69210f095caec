/*
 * Suspends until the view model's state flow yields a value, then returns that first state.
 */
package list.coroutines

import com.allevan.lorroren.list.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun <T> CoroutineScope.filteringBarButtonsState(
    viewModel: ListViewModel<T>,
) = viewModel.state.state.first()
