// Stand-in name for Compose's CompositionLocalsKt, as the renamed code reads it (f_4 =
// LocalDensity): the real local.
package y0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class X_2 {
    public static final ProvidableCompositionLocal<Density> f_4 = CompositionLocalsKt.getLocalDensity();
}
