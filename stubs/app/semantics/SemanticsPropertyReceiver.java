// Stand-in name for Compose's SemanticsPropertyReceiver, as app/closures' semantics blocks cast
// their receiver: the real interface; set with a renamed key sets its real key.
package app.semantics;

public interface SemanticsPropertyReceiver extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    @SuppressWarnings("unchecked")
    default void set(SemanticsPropertyKey key, Object value) {
        set((androidx.compose.ui.semantics.SemanticsPropertyKey<Object>) key.real, value);
    }
}
