// Stand-in name for Compose's ColumnKt, as the renamed code calls it (a = the measure policy of a
// column at its defaults, top arrangement and start alignment): hands on to the real one.
package D;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class h_2 {
    private h_2() {
    }

    public static j a(O.k_2 composer) {
        return new j.Wrap(ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer.real, 0));
    }
}
