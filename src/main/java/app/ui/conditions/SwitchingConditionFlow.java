/*
 * A Flow that wraps an upstream flow and, on each collect, wraps the downstream collector in one
 * of two collector types chosen by kind, passing along the stored data. Kind 0 pairs the collector
 * with notification permission condition data in a ConcreteSessionManager. Every other kind pairs
 * it with tab bar layout data in a TabBarFlowCollector. The upstream is then collected into that
 * wrapper, so each value it emits reaches the downstream collector through the wrapper. data must
 * have the type its kind expects, or the cast throws ClassCastException.
 */
package app.ui.conditions;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import Tc.D_2;

import kotlin.coroutines.Continuation;

import app.tabbar.TabBarFlowCollector;

import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition;
import com.allevan.lorroren.tabBar.TabBarLayoutData;

public final class SwitchingConditionFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    /**
     * Stored under the general condition type; its actual type has to match kind.
     */
    public final condition.ConditionValue data;

    public SwitchingConditionFlow(
            Flow flow,
            condition.ConditionValue conditionValue,
            int i) {
        this.kind = i;
        this.upstream = flow;
        this.data = conditionValue;
    }

    @Override
    public final Object collect(FlowCollector collector,
                          Continuation continuation) {
        Object collect;
        Object unit = D_2.a;
        switch (this.kind) {
            case 0:
                NotificationPermissionCondition.NotificationPermissionConditionData notificationPermissionConditionData = (NotificationPermissionCondition.NotificationPermissionConditionData) this.data;
                ConcreteSessionManager notificationPermissionCondition = new ConcreteSessionManager<>(collector,
                        notificationPermissionConditionData);
                collect = this.upstream.collect(notificationPermissionCondition,
                        continuation);
                // A suspended upstream collection hands back the COROUTINE_SUSPENDED marker
                // unchanged so the caller suspends too. Any other return value is replaced by
                // unit.
                if (collect != Yc.a_2.COROUTINE_SUSPENDED) {
                    collect = unit;
                }
                return collect == Yc.a_2.COROUTINE_SUSPENDED ? collect : unit;
            // Every kind other than 0 takes the tab bar path.
            default:
                TabBarLayoutData tabBarLayoutData = (TabBarLayoutData) this.data;
                TabBarFlowCollector tabBarCondition = new TabBarFlowCollector<>(collector,
                        tabBarLayoutData);
                collect = this.upstream.collect(tabBarCondition, continuation);
                if (collect != Yc.a_2.COROUTINE_SUSPENDED) {
                    collect = unit;
                }
                return collect == Yc.a_2.COROUTINE_SUSPENDED ? collect : unit;
        }
    }
}
