package bluetooth;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each state of a state condition on as the condition's result, which is the negated state,
 * as BaseConditionPredicate.matches reads it.
 */
public final class UnwrappingCollector<T> implements FlowCollector<Boolean> {
    public final FlowCollector<? super Boolean> downstream;

    public UnwrappingCollector(FlowCollector<? super Boolean> downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Boolean value, Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(!value, continuation);
    }
}
