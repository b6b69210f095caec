package app.location;

import common.ListenerHolder;

/**
 * Play services' registration of a location listener, as the app's copy of the location client
 * names it: the listener's holder, whether it is still active, and the client (B3.e_2, the GoogleApi
 * stand-in) that unregisters it under its key.
 */
public final class ListenerRegistration implements ListenerOwner {
    public boolean active = true;
    public final ListenerHolder holder;
    public final B3.e_2 listenerManager;

    public ListenerRegistration(ListenerHolder holder, B3.e_2 listenerManager) {
        this.holder = holder;
        this.listenerManager = listenerManager;
    }
}
