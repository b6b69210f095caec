package app.schedule;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * FlowMappingAdapter's index-0 collector: hands each upstream value on to the downstream collector
 * unchanged (index 1, UnwrappingCollector, negates instead).
 */
public final class WarningsFlowCollector<T> implements FlowCollector<T> {
    public final FlowCollector<? super T> downstream;

    public WarningsFlowCollector(FlowCollector<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(value, continuation);
    }
}
