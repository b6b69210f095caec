/*
 * Each accept files the request's fences under their PendingIntent in a shared per-manager map and
 * starts one GPS listener per intent; every fix then flips a fence's entry in the inside set when
 * the fix crosses its radius, and transition sends the intent for each flip whose type the fence
 * asked for.
 */
package C2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Play services' addGeofences RemoteCall (renamed C2.g_2) as a stand-in. The Play services app that
 * keeps and watches geofences isn't on any machine here, so this does its part on the platform's
 * location: it keeps the request's geofences under their PendingIntent, follows the GPS provider,
 * and on entering or leaving one sends the PendingIntent with the extras that
 * GeofencingEvent.fromIntent reads. remove (Q3.h_2) takes an intent's geofences off.
 */
public final class g_2 implements RemoteCall<B3.e_2, TaskCompletionSource<Void>> {
    // Per location manager (one per app instance), then per PendingIntent.
    private static final Map<LocationManager, Map<PendingIntent, Monitor>> monitors = new WeakHashMap<>();

    public final U3.d_2 request;
    public final PendingIntent pendingIntent;

    public g_2(U3.d_2 request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void accept(B3.e_2 client, TaskCompletionSource<Void> source) {
        synchronized (monitors) {
            Map<PendingIntent, Monitor> byIntent = monitors.computeIfAbsent(client.locationManager, manager -> new HashMap<>());
            Monitor monitor = byIntent.get(pendingIntent);
            if (monitor == null) {
                monitor = new Monitor(client.context, pendingIntent);
                client.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, monitor, Looper.getMainLooper());
                byIntent.put(pendingIntent, monitor);
            }
            Location last = client.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            for (Geofence geofence : request.request.getGeofences()) {
                monitor.fences.put(geofence.getRequestId(), geofence);
                monitor.inside.remove(geofence.getRequestId());
                // Already inside when added: only an initial ENTER trigger reports it.
                if (last != null && Monitor.contains(geofence, last)) {
                    // Only ENTER and EXIT transitions are ever sent here: initial DWELL triggers,
                    // loitering delay and expiration duration are never applied, unlike Play
                    // services' geofencing, which reports DWELL and drops expired fences.
                    if ((request.request.getInitialTrigger() & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) {
                        monitor.transition(geofence, Geofence.GEOFENCE_TRANSITION_ENTER, last);
                    } else {
                        monitor.inside.add(geofence.getRequestId());
                    }
                }
            }
        }
        source.setResult(null);
    }

    public static void remove(B3.e_2 client, PendingIntent pendingIntent) {
        synchronized (monitors) {
            Map<PendingIntent, Monitor> byIntent = monitors.get(client.locationManager);
            Monitor monitor = byIntent == null ? null : byIntent.remove(pendingIntent);
            if (monitor != null) {
                client.locationManager.removeUpdates(monitor);
            }
        }
    }

    private static final class Monitor implements LocationListener {
        final Map<String, Geofence> fences = new LinkedHashMap<>();
        final Set<String> inside = new HashSet<>();
        final Context context;
        final PendingIntent pendingIntent;

        Monitor(Context context, PendingIntent pendingIntent) {
            this.context = context;
            this.pendingIntent = pendingIntent;
        }

        static boolean contains(Geofence geofence, Location location) {
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.getLatitude(), geofence.getLongitude(), distance);
            return distance[0] <= geofence.getRadius();
        }

        @Override
        public void onLocationChanged(Location location) {
            synchronized (monitors) {
                for (Geofence geofence : fences.values()) {
                    boolean in = contains(geofence, location);
                    if (in != inside.contains(geofence.getRequestId())) {
                        transition(geofence, in ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT, location);
                    }
                }
            }
        }

        void transition(Geofence geofence, int transition, Location location) {
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                inside.add(geofence.getRequestId());
            } else {
                inside.remove(geofence.getRequestId());
            }
            if ((geofence.getTransitionTypes() & transition) == 0) {
                return;
            }
            ArrayList<byte[]> list = new ArrayList<>();
            list.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) geofence));
            Intent fillIn = new Intent()
                    .putExtra("com.google.android.location.intent.extra.transition", transition)
                    .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                    .putExtra("com.google.android.location.intent.extra.triggering_location", location);
            try {
                pendingIntent.send(context, 0, fillIn);
            } catch (PendingIntent.CanceledException ignored) {
                // A cancelled intent has no one left to tell.
            }
        }
    }
}
