// Stand-in name for Compose's Applier, as the renamed code checks the composer's applier (O.k_2.a)
// before it emits a node: the real applier.
package O;

import androidx.compose.runtime.Applier;

public final class e_2 {
    public final Applier<?> real;

    public e_2(Applier<?> real) {
        this.real = real;
    }
}
