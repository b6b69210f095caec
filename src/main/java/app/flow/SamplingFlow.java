/*
 * Wraps an upstream flow so that every collection passes its values through a mapper built from
 * the downstream collector and a millisecond interval. The kind set at construction picks the
 * mapper, and a new mapper is made on each collect call, so separate collections share no mapper
 * state.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import Tc.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.permissions3.IntervalFlowMapper;

public final class SamplingFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final long intervalMillis;

    public SamplingFlow(Flow flow, long j, int i3) {
        this.kind = i3;
        this.upstream = flow;
        this.intervalMillis = j;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i3 = this.kind;
        long j = this.intervalMillis;
        Flow flow = this.upstream;
        // Kind 0 picks TimeSlotFlowMapper; every other value falls to IntervalFlowMapper.
        switch(i3) {
            case 0:
                TimeSlotFlowMapper timeSlotFlowMapper = new TimeSlotFlowMapper(flowCollector, j);
                Object objCollect = flow.collect(timeSlotFlowMapper, continuation);
                // The suspension marker is passed back unchanged so the coroutine can resume
                // later; otherwise Unit signals completion.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                IntervalFlowMapper intervalFlowMapper = new IntervalFlowMapper(flowCollector, j);
                Object objCollect2 = flow.collect(intervalFlowMapper, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
