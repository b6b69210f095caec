package app.tabbar

import com.allevan.lorroren.tabBar.TabBarData
import com.allevan.lorroren.tabBar.TabBarLayoutData
import kotlinx.coroutines.flow.FlowCollector
import tabbar.TabBarState

/** The tab bar's collector: each list of visible items goes on as the tab bar's state over [data]. */
class TabBarFlowCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val data: TabBarLayoutData,
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) = downstream.emit(TabBarState.of(data, value as List<TabBarData.Item>))
}
