/*
 * Runs one account deletion at a time. delete marks the state Deleting, runs the
 * DeletionStepHandler on the IO dispatcher, then moves to the injected dispatcher. There it
 * publishes Deleted or Failed and sends an analytics event named after that outcome. The layout
 * collects the state flow to drive its button and text.
 */
package app.di2;

import analytics.AnalyticsTracker;
import androidx.lifecycle.ViewModel;
import app.tracking.EventName;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The account deletion screen's state: runs the deletion step for the e-mail given, off the main thread, and tracks its outcome. */
public final class AccountDeletionViewModel extends ViewModel {
    public enum State { Idle, Deleting, Deleted, Failed }

    private final DeletionStepHandler deletion;
    private final AnalyticsTracker analytics;
    private final CoroutineDispatcher dispatcher;
    private final MutableStateFlow<State> state = StateFlowKt.MutableStateFlow(State.Idle);

    public AccountDeletionViewModel(DeletionStepHandler deletion, AnalyticsTracker analytics, CoroutineDispatcher dispatcher) {
        this.deletion = deletion;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
    }

    public StateFlow<State> getState() {
        return state;
    }

    public void delete(String email) {
        // A call made while a deletion is running returns at once, so a double tap sends only one
        // request.
        if (state.getValue() == State.Deleting) {
            return;
        }
        state.setValue(State.Deleting);
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            // The continuation handed over does nothing; only the returned value is used, and any
            // result other than Deleted is published as Failed.
            State result = deletion.execute(email, new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object outcome) {
                }
            }) == State.Deleted ? State.Deleted : State.Failed;
            // The state and analytics are updated on the injected dispatcher, not on the IO thread
            // that ran the step.
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                state.setValue(result);
                // The event name comes from the outcome in lower case; for example, Failed gives
                // account_deletion/failed.
                analytics.track(provider -> provider.send(new EventName("account_deletion/" + result.name().toLowerCase()), Collections.emptyMap()));
            });
        });
    }
}
