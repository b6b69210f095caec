// Stand-in name for Compose's AndroidCompositionLocals, as the renamed code reads it (a_6 =
// LocalConfiguration): the real local.
package y0;

import android.content.res.Configuration;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class E_2 {
    public static final ProvidableCompositionLocal<Configuration> a_6 = AndroidCompositionLocals_androidKt.getLocalConfiguration();
}
