/*
 * Result callback stub that delivers each envelope's payload together with Boolean.TRUE to its
 * task completion through LogUtils.deliverResult. Its onComplete does nothing.
 */
package app.location;

import app.storage.LogUtils;
import tasks.TaskCompletion;

public final class SuccessResultCallback extends ResultCallbackStub {
    public final TaskCompletion callback;

    public SuccessResultCallback(TaskCompletion completion) {
        super();
        this.callback = completion;
    }

    @Override
    public final void onResult(ResultEnvelope n) {
        LogUtils.deliverResult(n.payload, Boolean.TRUE, this.callback);
    }

    @Override
    public final void onComplete() {
    }
}
