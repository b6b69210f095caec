/*
 * Binder stub for the status callback interface that holds a Boolean value and a task completion.
 * ProxyHandler.startRequest creates it with a null value when the service supports status
 * callbacks.
 */
package app.location;

import common.StatusCallbackStub;
import tasks.TaskCompletion;

public final class StatusCallback extends StatusCallbackStub {
    public final Object value;
    public final TaskCompletion callback;

    public StatusCallback(Boolean value, TaskCompletion completion) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.value = value;
        this.callback = completion;
    }
}
