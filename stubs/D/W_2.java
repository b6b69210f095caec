// Stand-in name for Compose's ColumnMeasurePolicy, as the renamed row/column layout code builds it
// from a vertical arrangement (a) and a horizontal alignment (b): it builds the real policy from them.
package D;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;

public final class W_2 {
    public final a_2.d_2 a;
    public final a0.b_2.b_3 b;
    public final ColumnMeasurePolicy real;

    public W_2(a_2.d_2 arrangement, a0.b_2.b_3 alignment) {
        this.a = arrangement;
        this.b = alignment;
        this.real = new ColumnMeasurePolicy(arrangement, alignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof W_2 && real.equals(((W_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
