package conditions

import com.allevan.lorroren.tabBar.TabBarData
import conditions2.ConditionSetEvaluator
import kotlinx.coroutines.flow.Flow

/** Whether the tab is visible: its conditions, as [resolver] observes them. */
fun TabBarData.Item.visibilityFlow(resolver: ConditionSetEvaluator): Flow<Boolean> = resolver.observe(conditions)
