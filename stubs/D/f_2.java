// Stand-in name for Compose's Box measure policy, as the renamed layouts take it (e = the
// policy for an alignment, not propagating min constraints; a = an empty Box with a modifier):
// hands on to the real one.
package D;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class f_2 {
    private f_2() {
    }

    public static v0.H_2 e(Alignment alignment) {
        return v0.H_2.Companion.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, false));
    }

    public static void a(a0.f_2 modifier, O.k_2 composer, int changed) {
        BoxKt.Box(modifier, composer.real, 0);
    }
}
