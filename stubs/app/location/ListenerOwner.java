package app.location;

/** Play services' listener registration as the location callback holds it (ListenerRegistration). */
public interface ListenerOwner {
}
