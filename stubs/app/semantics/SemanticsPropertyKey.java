// Stand-in name for Compose's SemanticsPropertyKey, as app/closures' semantics blocks hand a key
// to the receiver: the real key.
package app.semantics;

public final class SemanticsPropertyKey {
    public final androidx.compose.ui.semantics.SemanticsPropertyKey<?> real;

    public SemanticsPropertyKey(androidx.compose.ui.semantics.SemanticsPropertyKey<?> real) {
        this.real = real;
    }
}
