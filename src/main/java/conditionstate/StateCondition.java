package conditionstate;

import conditions2.BaseConditionPredicate;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A condition whose result is read from a state that its provider keeps: BaseConditionPredicate
 * checks it for any kind other than 0.
 */
public abstract class StateCondition<P> extends BaseConditionPredicate<P> {
    public final Provider provider;

    protected StateCondition(Provider provider) {
        super(1);
        this.provider = provider;
    }

    /** Only kind 0 parses parameters; a state condition reads its provider instead. */
    @Override
    public boolean evaluate(P params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeValue(P params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public P parse(kotlinx.serialization.json.JsonElement paramsJson) {
        throw new UnsupportedOperationException();
    }

    /** Holds the current state of the condition. */
    public interface Provider {
        StateFlow<Boolean> getState();
    }
}
