/*
 * Merges two action sources into one. toFlow takes the flow of each source, first then second, and
 * wraps the pair with an empty coroutine context and a policy that suspends senders when the
 * buffer overflows.
 */
package app.flows;

import Fe.E_2;

import Ge.l_2;

import Lc.ActionSource;

import Uc.m_2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class MergedFlow<Action> implements ActionSource {
    public final ActionSource<Action> firstFlow;
    public final ActionSource<Action> secondFlow;

    public MergedFlow(ActionSource<? extends Action> firstFlow, ActionSource<? extends Action> secondFlow) {
        // These are unchecked casts; the sources are only ever read through toFlow.
        this.firstFlow = (ActionSource<Action>) firstFlow;
        this.secondFlow = (ActionSource<Action>) secondFlow;
    }

    @Override // Lc.ActionSource
    public final Flow<Action> toFlow() {
        int concurrency = E_2.a;
        kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        return new l_2(m_2.Y(new Flow[]{this.firstFlow.toFlow(), this.secondFlow.toFlow()}), context, -2, BufferOverflow.SUSPEND);
    }
}
