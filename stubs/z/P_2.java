// Stand-in name for Compose's Image (foundation's ImageKt), as the renamed code calls it (a):
// hands on to the real one.
package z;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;

public final class P_2 {
    public static void a(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, a0.f_2 modifier, Alignment alignment, v0.i_2 contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
