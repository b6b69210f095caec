/*
 * Implements GeofenceApi over a geofencing client and a location client, with one PendingIntent
 * shared by the add and remove requests. addGeofences2 turns Region objects into validated
 * geofences and registers them against that intent, and removeGeofences2 removes by the same
 * intent. Both report completion through ActionHandler kind 0. getLastLocation2 suspends on a
 * location task, and removeListener unregisters and drops entries from the listeners map.
 */
package app.geofence;

import B3.e_2;

import C3.h_2;
import C3.n_2;

import D3.m_2;

import He.x_2;

import Q3.A_2;
import Q3.g_2;

import U3.f_2;

import android.app.PendingIntent;
import android.location.Location;

import app.location.api.GeofenceApi;
import app.location.api.ObserveCallback;
import app.location.callback.RemoveCallback;

import com.allevan.core.location.recipe.Region;

import d4.z_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GeofenceManager implements GeofenceApi {
    public final U3.c_2 geofencingClient;
    public final PendingIntent pendingIntent;
    public final U3.a_2 locationClient;
    /**
     * Maps a long id to a location listener; removeListener looks up and removes entries here.
     */
    public final LinkedHashMap listeners;

    public GeofenceManager(g_2 client, PendingIntent pendingIntent, Q3.c_2 locationClient) {
        this.geofencingClient = client;
        this.pendingIntent = pendingIntent;
        this.locationClient = locationClient;
        this.listeners = new LinkedHashMap<>();
    }

    @Override
    public final void removeListener(long id) {
        LinkedHashMap listeners = this.listeners;
        f_2 listener = (f_2) listeners.get(id);
        if (listener != null) {
            e_2 client = (Q3.c_2) this.locationClient;
            client.getClass();
            // The listener's simple class name, not the id, forms the key handed to the client for
            // unregistering.
            String simpleName = f_2.class.getSimpleName();
            m_2.g(simpleName, "Listener type must not be empty");
            // Unregisters the listener (method key 2418)
            client.b(new h_2.a_2<>(listener, simpleName), 2418).e(Q3.f_2.v, Cd.e_2.w);
            // The entry is dropped right after the unregister request is issued, without waiting
            // for it to finish.
            f_2 removed = (f_2) listeners.remove(Long.valueOf(id));
        }
    }

    @Override
    public final void removeGeofences2(RemoveCallback callback) {
        e_2 client = (g_2) this.geofencingClient;
        client.getClass();
        n_2.a_2 builder = new n_2.a_2<>();
        builder.b = true;
        builder.a = new Q3.h_2(this.pendingIntent);
        builder.d = 2425;
        z_2 task = client.c(1, builder.a());
        Intrinsics.checkNotNullExpressionValue(task, "removeGeofences(...)");
        // The callback runs only if the task succeeds; a failure is logged as a geofencing error
        // instead.
        X4.b_2.g(task).M(new ActionHandler(callback, 0));
    }

    @Override
    public final Object getLastLocation2(Continuation continuation) {
        e_2 client = (Q3.c_2) this.locationClient;
        client.getClass();
        n_2.a_2 builder = new n_2.a_2<>();
        builder.b = true;
        builder.a = x_2.w;
        builder.d = 2414;
        z_2 task = client.c(0, builder.a());
        Intrinsics.checkNotNullExpressionValue(task, "getLastLocation(...)");
        // Suspends through the given continuation until the last-location task completes, instead
        // of taking a callback.
        return X4.b_2.g(task).v.U(continuation);
    }

    @Override
    public final void addGeofences2(List<Region> list, Function0<Unit> onAdded) {
        // An empty list returns at once without calling onAdded, so no request is sent and no
        // completion is reported.
        if (list.isEmpty()) {
            return;
        }
        Iterable<Region> iterable = (Iterable) list;
        ArrayList geofences = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Region region : iterable) {
            Intrinsics.checkNotNullParameter(region, "<this>");
            // The region id becomes the request id as text, for example id 42 gives "42".
            String requestId = String.valueOf(region.id);
            m_2.k(requestId, "Request ID can't be set to null");
            Location location = region.location;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            float radius = region.radius;
            boolean radiusValid = true;
            // Latitude must lie in [-90, 90] with both ends allowed: 90.0 passes, 90.5 fails, and
            // NaN fails because NaN <= 90 is false.
            boolean latitudeValid = !(latitude < -90.0d) && latitude <= 90.0d;
            int latitudeLength = String.valueOf(latitude).length();
            // Capacity 18 is the length of "Invalid latitude: "; the longitude and radius messages
            // use 19 and 16 the same way.
            StringBuilder latitudeMessage = new StringBuilder(latitudeLength + 18);
            latitudeMessage.append("Invalid latitude: ");
            latitudeMessage.append(latitude);
            m_2.a(latitudeMessage.toString(), latitudeValid);
            boolean longitudeValid = !(longitude < -180.0d) && longitude <= 180.0d;
            int longitudeLength = String.valueOf(longitude).length();
            StringBuilder longitudeMessage = new StringBuilder(longitudeLength + 19);
            longitudeMessage.append("Invalid longitude: ");
            longitudeMessage.append(longitude);
            m_2.a(longitudeMessage.toString(), longitudeValid);
            // Zero, negative and NaN radii all fail here, since !(radius > 0) is true for each.
            if (!(radius > 0.0f)) {
                radiusValid = false;
            }
            int radiusLength = String.valueOf(radius).length();
            StringBuilder radiusMessage = new StringBuilder(radiusLength + 16);
            radiusMessage.append("Invalid radius: ");
            radiusMessage.append(radius);
            m_2.a(radiusMessage.toString(), radiusValid);
            // Only id, position and radius vary per region; every other setting is fixed.
            geofences.add(new A_2(requestId, 3, (short) 1, latitude, longitude, radius, -1L, 0, -1));
        }
        ArrayList validGeofences = new ArrayList();
        Iterator iterator = geofences.iterator();
        while (iterator.hasNext()) {
            U3.b_2 geofence = (U3.b_2) iterator.next();
            m_2.a("Geofence must be created using Geofence.Builder.", geofence instanceof A_2);
            validGeofences.add((A_2) geofence);
        }
        // Both checks pass here: every region produced an A_2, and the list is non-empty because
        // an empty input returned early.
        m_2.a("No geofence has been added to this request.", !validGeofences.isEmpty());
        U3.d_2 geofencingRequest = new U3.d_2(4, null, new ArrayList(validGeofences));
        e_2 client = (g_2) this.geofencingClient;
        client.getClass();
        n_2.a_2 builder = new n_2.a_2<>();
        builder.b = true;
        builder.a = new C2.g_2(geofencingRequest, this.pendingIntent);
        builder.d = 2424;
        z_2 task = client.c(1, builder.a());
        Intrinsics.checkNotNullExpressionValue(task, "addGeofences(...)");
        X4.b_2.g(task).M(new ActionHandler(onAdded, 0));
    }

    @Override
    public final Fe.b_2 observeLocation(long id, ObserveCallback callback) {
        // Hands this manager, the id and the callback to ObserveLocationContinuation, and returns
        // what y0.D_2.z builds from it.
        return y0.D_2.z(new ObserveLocationContinuation(this, id, callback, null));
    }
}
