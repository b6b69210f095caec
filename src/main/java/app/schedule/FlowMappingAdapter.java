/*
 * Wraps the downstream collector in one of two collectors, chosen by index, and has the upstream
 * flow emit into that wrapper. Index 0 uses WarningsFlowCollector and every other index uses
 * UnwrappingCollector. Each branch returns the suspension marker unchanged or replaces any
 * finished result with D_2.a.
 */
package app.schedule;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import Tc.D_2;

import kotlin.coroutines.Continuation;

import Yc.a_2;

import bluetooth.UnwrappingCollector;

/**
 * Collects the upstream flow through a wrapping collector chosen by index.
 */
public final class FlowMappingAdapter implements Flow {
    public final int index;
    public final Flow upstream;

    public FlowMappingAdapter(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        switch (this.index) {
            case 0:
                WarningsFlowCollector warningsFlowCollector = new WarningsFlowCollector<>(collector);
                collect = this.upstream.collect(warningsFlowCollector, continuation);
                // The suspension marker has to pass through as is so the caller's coroutine can
                // resume later. Any other result is replaced.
                if (collect != a_2.COROUTINE_SUSPENDED) {
                    collect = D_2.a;
                }
                return collect;
            default:
                UnwrappingCollector unwrappingCollector = new UnwrappingCollector<>(collector);
                collect = this.upstream.collect(unwrappingCollector, continuation);
                if (collect != a_2.COROUTINE_SUSPENDED) {
                    collect = D_2.a;
                }
                return collect;
        }
    }
}
