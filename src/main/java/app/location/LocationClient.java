/*
 * Client for the bound location manager service. It names the service's binder descriptor and
 * start action and turns the connected binder into a LocationManagerService. It keeps three
 * listener maps that clearListeners empties. hasFeature checks a requested feature against the
 * features the connected service reports, and ProxyHandler.startRequest uses it to choose between
 * two submission calls.
 */
package app.location;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import collection.ClearableMap;
import common.ConnectionCallbacks;
import common.ConnectionFailedListener;
import feature.ServiceFeature;
import locationapi.LocationFeatures;
import serviceclient.BoundServiceClient;
import serviceclient.ClientSettings;

public final class LocationClient extends BoundServiceClient {
    public final ClearableMap geofenceListeners;
    public final ClearableMap locationListeners;
    public final ClearableMap pendingListeners;

    public LocationClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 23, settings, callbacks, failedListener);
        this.geofenceListeners = new ClearableMap();
        this.locationListeners = new ClearableMap();
        this.pendingListeners = new ClearableMap();
        new ClearableMap();
    }

    @Override
    public final void clearListeners() {
        System.currentTimeMillis();
        // Each map is locked and cleared on its own rather than holding all three locks at once,
        // so clearing one map never waits on a holder of another.
        synchronized (this.geofenceListeners) {
            this.geofenceListeners.clear();
        }
        synchronized (this.locationListeners) {
            this.locationListeners.clear();
        }
        synchronized (this.pendingListeners) {
            this.pendingListeners.clear();
        }
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final IInterface createInterface(IBinder iBinder) {
        LocationManagerService service;
        // A null binder gives a null service instead of a proxy.
        if (iBinder == null) {
            service = null;
        } else {
            // A binder in this process that already implements LocationManagerService is used
            // directly. Any other binder is wrapped in a LocationManagerServiceProxy built with
            // the same descriptor.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            if (localInterface instanceof LocationManagerService) {
                service = (LocationManagerService) localInterface;
            } else {
                service = new LocationManagerServiceProxy(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 1);
            }
        }
        return service;
    }

    @Override
    public final ServiceFeature[] getRequiredFeatures() {
        return LocationFeatures.apiFeatures;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    public final boolean hasFeature(ServiceFeature feature) {
        // Null when the service has reported no features; every feature then counts as missing.
        ServiceFeature[] available = getAvailableFeatures();
        if (available != null) {
            ServiceFeature match = null;
            // Features are matched by name only and the first match wins. The service's version
            // must then be at least the requested one: service version 2 satisfies a request for
            // 1, but version 1 does not satisfy a request for 2.
            for (ServiceFeature candidate : available) {
                if (feature.name.equals(candidate.name)) {
                    match = candidate;
                    break;
                }
            }
            if (match == null) {
                return false;
            }
            if (match.getVersion() >= feature.getVersion()) {
                return true;
            }
            return false;
        }
        return false;
    }
}
