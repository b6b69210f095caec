/*
 * Refreshes the filter bar's items and state from the view model each time filterActions emits,
 * suspending while the collection runs.
 */
package app.closures

import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBar
import kotlinx.coroutines.flow.collectLatest

class FilterBarBinder(
    private val fragment: ListFragment,
    private val filterBar: FilteringBar,
) {

    suspend fun bind() {
        fragment.viewModel.filterActions.collectLatest {
            filterBar.setItemsWithState(fragment.viewModel.getFilterItems(fragment))
        }
    }
}
