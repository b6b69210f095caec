// Stand-in name for Compose's SemanticsPropertyReceiver, as the renamed code casts to it: the real
// interface (also in its app.semantics form, which app/closures' semantics blocks cast to).
package D0;

public interface B extends app.semantics.SemanticsPropertyReceiver {

    /** Sets a renamed key's value. */
    default void d(A_2 key, Object value) {
        set(key.real, value);
    }
}
