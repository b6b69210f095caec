/*
 * Marks the owning ListenerRegistration inactive and unregisters it from its listener manager when
 * dispatched with a location listener. It reads the holder's key under the registration's lock and
 * calls the manager outside that lock. It reaches the registration through the
 * LocationCallbackStub that created it.
 */
package app.location;

import common.ListenerHolder;
import locationapi.LocationResultListener;

public final class FlushListener implements ListenerHolder.Notifier {
    public final LocationCallbackStub owner;

    public FlushListener(LocationCallbackStub locationCallbackStub) {
        this.owner = locationCallbackStub;
    }

    @Override
    public final void onNotify(Object object) {
        LocationResultListener listener = (LocationResultListener) object;
        ListenerRegistration registration = (ListenerRegistration) this.owner.owner;
        ListenerHolder.ListenerKey key;
        synchronized (registration) {
            registration.active = false;
            key = registration.holder.listenerKey;
        }
        if (key != null) {
            registration.listenerManager.unregister(key, 2441);
        }
    }
}
