// Stand-in name for Compose's ColumnKt, as the renamed code calls it (columnMeasurePolicy of a
// column arranged from the top, its children at the start): hands on to the real one.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(androidx.compose.runtime.Composer composer) {
        return new ColumnMeasurePolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0));
    }
}
