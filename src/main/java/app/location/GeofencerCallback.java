/*
 * Binder stub for the geofencer callbacks interface that keeps the task completion
 * ProxyHandler.startRequest hands it when talking to older services.
 */
package app.location;

import tasks.TaskCompletion;

public final class GeofencerCallback extends GeofencerCallbacksStub {
    public final TaskCompletion callback;

    public GeofencerCallback(TaskCompletion completion) {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks", 1);
        this.callback = completion;
    }
}
