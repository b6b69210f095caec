/*
 * Binder stub for the location status callback interface that stores the task completion given at
 * construction.
 */
package app.location;

import tasks.TaskCompletion;

public final class LocationStatusCallback extends LocationStatusCallbackStub {
    public final TaskCompletion callback;

    public LocationStatusCallback(TaskCompletion completion) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 1);
        this.callback = completion;
    }
}
