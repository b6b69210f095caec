/*
 * Builds interval-driven flows from the source's shared flow: each createFlow wraps that flow in a
 * kind-0 SamplingFlow with the requested interval and passes it to SharedPrefsEditor.flowOn with
 * the background context given at construction.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import Je.b_2;

import kotlin.coroutines.CoroutineContext;

import sources.SourceProvider;

import hd.Intrinsics;

import util.SharedPrefsEditor;

public final class ThrottledFlowFactory implements IntervalFlowProvider {
    public final CoroutineContext backgroundContext;
    public final SourceProvider source;

    public ThrottledFlowFactory(SourceProvider sourceProvider, b_2 backgroundContext) {
        Intrinsics.e(backgroundContext, "backgroundContext");
        this.source = sourceProvider;
        this.backgroundContext = backgroundContext;
    }

    @Override
    public final Flow createFlow(long intervalMillis) {
        // The source is asked for its flow on every call.
        SharedFlow sharedFlow = source.getFlow();
        return SharedPrefsEditor.flowOn(new SamplingFlow(sharedFlow, intervalMillis, 0), this.backgroundContext);
    }
}
