/*
 * Suspends on the reducer repository's fetch and returns whatever it yields.
 */
package list.coroutines

import com.allevan.lorroren.list.viewmodel.ListReducer
import kotlinx.coroutines.CoroutineScope

internal suspend fun <T> CoroutineScope.listReducerItems(
    source: ListReducer<T>,
) = source.repository.fetch()
