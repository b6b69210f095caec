package tabbar

import com.allevan.lorroren.tabBar.TabBarData
import com.allevan.lorroren.tabBar.TabBarLayoutData

/** The tabs that show, and which of them opens first. */
internal data class TabBarState(val items: List<TabBarData.Item>, val defaultIndex: Int) {
    companion object {
        /** The layout's default tab, as an index among the visible [items]; the first one when it is hidden. */
        fun of(data: TabBarLayoutData, items: List<TabBarData.Item>): TabBarState =
            TabBarState(items, items.indexOf(data.items.getOrNull(data.defaultTabIndex)).coerceAtLeast(0))
    }
}
