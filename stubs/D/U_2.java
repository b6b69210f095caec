// Stand-in name for Compose's RowKt, as the renamed code calls it (b = the measure policy of a row
// with a horizontal arrangement and a vertical alignment; an alignment of another kind leaves the
// row at its default, top): hands on to the real one.
package D;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class U_2 {
    private U_2() {
    }

    public static v0.H_2 b(Arrangement.Horizontal arrangement, Object alignment, O.k_2 composer, int changed) {
        Alignment.Vertical vertical = alignment instanceof Alignment.Vertical ? (Alignment.Vertical) alignment : Alignment.Companion.getTop();
        return v0.H_2.Companion.of(RowKt.rowMeasurePolicy(arrangement, vertical, composer.real, 0));
    }
}
