// Stand-in name for Compose's CompositionLocalMap, as the renamed code holds the composer's current
// map (O.k_2.P) before setting it on a node: the real map, equal as the real one is.
package O;

import androidx.compose.runtime.CompositionLocalMap;

public final class y0_2 {
    public final CompositionLocalMap real;

    public y0_2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y0_2 && real.equals(((y0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
