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

    /** Holds the current state of the condition. */
    public interface Provider {
        StateFlow<Boolean> getState();
    }
}
