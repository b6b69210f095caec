package serviceclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ServiceApi;
import common.ConnectionCallbacks;
import common.ConnectionFailedListener;
import feature.ServiceFeature;

/**
 * Stand-in for Play services' GmsClient (renamed serviceclient.BoundServiceClient), the client bound
 * to a service of the Play services app. No machine here has that app, so the client never
 * connects: it has no service (getService fails as the real one does before connecting) and knows
 * none of the service's features.
 */
public abstract class BoundServiceClient implements ServiceApi.Client {
    protected BoundServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
    }

    /** disconnect's own part: drops what the client keeps for the service. */
    public abstract void clearListeners();

    public abstract int getMinApkVersion();

    public abstract IInterface createInterface(IBinder binder);

    public abstract ServiceFeature[] getRequiredFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    /** The features the connected service offers: unknown (null) while not connected. */
    public ServiceFeature[] getAvailableFeatures() {
        return null;
    }

    public IInterface getService() {
        throw new IllegalStateException("Not connected: the Play services app (" + getStartServiceAction() + ") isn't on this device.");
    }
}
