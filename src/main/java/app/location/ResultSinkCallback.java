/*
 * Result callback stub that forwards each result envelope's payload to its task completion through
 * LogUtils.deliverResult with a null value. On completion, it asks its LocationCallbackStub to
 * report a location result, which flushes that stub's registration.
 */
package app.location;

import app.storage.LogUtils;
import locationapi.LocationCallbackHandle;
import tasks.TaskCompletion;

public final class ResultSinkCallback extends ResultCallbackStub {
    public final TaskCompletion resultSink;
    public final LocationCallbackHandle client;

    public ResultSinkCallback(TaskCompletion completion, LocationCallbackStub callback) {
        super();
        this.resultSink = completion;
        this.client = callback;
    }

    @Override
    public final void onComplete() {
        this.client.notifyLocationResult();
    }

    @Override
    public final void onResult(ResultEnvelope n) {
        LogUtils.deliverResult(n.payload, null, this.resultSink);
    }
}
