/*
 * Removes the geofences through C2.g_2 and completes the task with null at once, never with an
 * error, unlike Play services, which completes it from the service's reply.
 */
package Q3;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Play services' removeGeofences(PendingIntent) RemoteCall (renamed Q3.h_2), on the stand-in's geofences (C2.g_2). */
public final class h_2 implements RemoteCall<B3.e_2, TaskCompletionSource<Void>> {
    public final PendingIntent pendingIntent;

    public h_2(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void accept(B3.e_2 client, TaskCompletionSource<Void> source) {
        C2.g_2.remove(client, pendingIntent);
        source.setResult(null);
    }
}
