/*
 * Suspends for the first value of the view model's state flow and returns it without collecting
 * further.
 */
package list.coroutines

import com.allevan.lorroren.list.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun <T> CoroutineScope.saveState(
    viewModel: ListViewModel<T>,
) = viewModel.state.state.first()
