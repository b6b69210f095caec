// Stand-in names for androidx.lifecycle.Lifecycle's Event (a_2) and State (b_2), as the renamed code uses them; each maps to the real one.
package androidx.lifecycle;

public final class k_2 {
    public enum a_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        public static a_2 of(Lifecycle.Event event) {
            return valueOf(event.name());
        }
    }

    public enum b_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public static b_2 of(Lifecycle.State state) {
            return valueOf(state.name());
        }
    }
}
