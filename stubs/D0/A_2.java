// Stand-in name for Compose's SemanticsPropertyKey (a final class), as the renamed code types a
// key: holds the real one, which D0.B.d sets.
package D0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class A_2 {
    public final SemanticsPropertyKey real;

    public A_2(SemanticsPropertyKey real) {
        this.real = real;
    }
}
