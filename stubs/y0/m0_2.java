// Stand-in name for Compose's InspectionModeKt, as the card grid reads it (a_6 =
// LocalInspectionMode: true in a tool's preview): the real local.
package y0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

public final class m0_2 {
    public static final ProvidableCompositionLocal<Boolean> a_6 = InspectionModeKt.getLocalInspectionMode();
}
