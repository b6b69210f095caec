/*
 * Location callback binder stub bound to one ListenerRegistration. When a location result is
 * reported, it reads the registration's listener holder under the registration's lock. It then
 * dispatches a FlushListener through that holder outside the lock, which deactivates and
 * unregisters the same registration.
 */
package app.location;

import common.ListenerHolder;
import locationapi.LocationCallbackBase;

public final class LocationCallbackStub extends LocationCallbackBase {
    public final ListenerOwner owner;

    public LocationCallbackStub(ListenerRegistration owner) {
        super("com.google.android.gms.location.ILocationCallback", 1);
        this.owner = owner;
    }

    @Override
    public final void notifyLocationResult() {
        ListenerRegistration registration = (ListenerRegistration) this.owner;
        ListenerHolder holder;
        synchronized (registration) {
            holder = registration.holder;
        }
        holder.dispatch(new FlushListener(this));
    }
}
